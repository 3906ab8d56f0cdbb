/*
 * Drives a repeating wave effect on a HeadWaveView while its running flag is set: each run adds a
 * wave and posts the view's waveRunnable again after speed milliseconds, until the time limit
 * since startTime is passed and the view is reset. The optional waveListener hears true after each
 * added wave and false when a run finds the view stopped.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.cybetra.yami.common.utils.LogUtils;

class HeadWaveRunnable implements Runnable {
    final HeadWaveView headWaveView;

    HeadWaveRunnable(HeadWaveView headWaveView) {
        this.headWaveView = headWaveView;
    }

    @Override 
    public void run() {
        if (this.headWaveView.running) {
            // Integer division truncates, so 2999 ms gives 2 and waves continue, while 3000 ms
            // gives 3 and resets.
            long seconds = Math.abs(this.headWaveView.startTime - System.currentTimeMillis()) / 1000;
            LogUtils.log("time" + seconds);
            // Waves stop once more than two seconds have passed since the start time
            if (seconds > 2) {
                this.headWaveView.reset();
                return;
            }
            this.headWaveView.addWave();
            this.headWaveView.postDelayed(this.headWaveView.waveRunnable, this.headWaveView.speed);
            if (this.headWaveView.waveListener != null) {
                this.headWaveView.waveListener.onResult(true);
                return;
            }
            return;
        }
        if (this.headWaveView.waveListener != null) {
            this.headWaveView.waveListener.onResult(false);
        }
    }
}
