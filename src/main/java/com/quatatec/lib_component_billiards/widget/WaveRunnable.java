/*
 * One step of the wave loop: while the view is running it adds a wave and reposts itself after
 * speed ms, or resets the view once the time since start is too long.
 */
package com.quatatec.lib_component_billiards.widget;

class WaveRunnable implements Runnable {

    final BilliardsHeadWaveView view;

    WaveRunnable(BilliardsHeadWaveView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (this.view.running) {
            // Integer division means 2999 ms gives 2 and continues; reset happens only at 3000 ms
            // or more.
            if (Math.abs(view.startTime - System.currentTimeMillis()) / 1000 > 2) {
                view.reset();
            } else {
                view.addWave();
                view.postDelayed(view.waveRunnable, view.speed);
            }
        }
    }

}
