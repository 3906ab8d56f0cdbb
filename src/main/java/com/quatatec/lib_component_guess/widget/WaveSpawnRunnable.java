/*
 * Repeating task behind GuessHeadWaveView.start. While the view is running, it adds a wave and
 * re-posts itself every speed ms until the view is reset.
 */
package com.quatatec.lib_component_guess.widget;

class WaveSpawnRunnable implements Runnable{
    final GuessHeadWaveView waveView;
    WaveSpawnRunnable(GuessHeadWaveView gwaswaveView){
        this.waveView = gwaswaveView;
    }

    @Override
    public void run() {
        if (waveView.running){
            // Counts whole seconds, truncated, so over 2 means at least 3000 ms. With speed 800,
            // waves spawn at 0, 800, 1600 and 2400 ms, and the run at 3200 ms resets the view.
            long time = Math.abs(waveView.startTime - System.currentTimeMillis())/1000;
            if(time > 2 ) waveView.reset();
            else {
                waveView.spawnWave();
                waveView.postDelayed(waveView.spawnRunnable, waveView.speed);
            }
        }
    }
}
