/*
 * The repeating step of RepeatingTimer: each run fires onTick once and then schedules itself again
 * after intervalMillis.
 */
package com.cybetra.yami.ui.app;

class TimerTick implements Runnable {

    final RepeatingTimer timer;

    TimerTick(RepeatingTimer repeatingTimer) {
        this.timer = repeatingTimer;
    }

    @Override
    public void run() {
        try {
            // Removing itself first keeps at most one pending tick, even if it was posted twice.
            timer.handler.removeCallbacks(this);
            if (timer.callback != null) {
                timer.callback.onTick();
            }
            // The gap is measured from the end of onTick. If onTick throws, this line is skipped
            // and the loop stops until start is called again.
            timer.handler.postDelayed(this, timer.intervalMillis);
        } catch (Exception exception) {
        }
    }
}
