/*
 * Takes one second off the view's remaining count on each run, reports it, and reposts itself a
 * second later until the count reaches zero, so from 3 it reports 2, 1 and 0.
 */
package com.quatatec.lib_component_billiards.widget;

class CountdownTickRunnable implements Runnable {
    final CircleCountDownView view;

    CountdownTickRunnable(CircleCountDownView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.remainingCount--;
        if (view.tickListener != null) {
            view.tickListener.onTick(view.remainingCount);
        }
        if (view.remainingCount > 0) {
            view.handler.postDelayed(this, 1000);
        }
    }
}
