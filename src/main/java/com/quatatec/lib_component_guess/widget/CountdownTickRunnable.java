/*
 * Once-a-second tick for CircleCountDownView that decrements remainingSeconds and reports it.
 */
package com.quatatec.lib_component_guess.widget;

class CountdownTickRunnable implements Runnable{
    final CircleCountDownView countDownView;
    CountdownTickRunnable(CircleCountDownView view) {
        this.countDownView = view;
    }
    public void run() {
        countDownView.remainingSeconds--;
        if(countDownView.tickListener != null) {
            countDownView.tickListener.onTick(countDownView.remainingSeconds);
        }
        // Starting from 3, the ticks report 2, 1 and 0, and the tick that reaches zero stops
        // re-posting.
        if(countDownView.remainingSeconds > 0) {
            countDownView.handler.postDelayed(this,1000);
        }
    }
}
