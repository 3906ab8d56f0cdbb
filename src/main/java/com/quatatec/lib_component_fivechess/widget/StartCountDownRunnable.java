package com.quatatec.lib_component_fivechess.widget;

class StartCountDownRunnable implements Runnable {
    final CircleCountDownView countDownView;

    StartCountDownRunnable(CircleCountDownView view) {
        this.countDownView = view;
    }

    @Override
    public void run() {
        // Counts down once a second and reports the seconds left, until none are left.
        countDownView.remainingTime--;
        if (countDownView.tickListener != null) {
            countDownView.tickListener.onTick(countDownView.remainingTime);
        }
        if (countDownView.remainingTime > 0) {
            countDownView.handler.postDelayed(this, 1000);
        }
    }
}
