/*
 * Background loop of the prize wheel. While spinning is true, it sleeps for the panel's next delay
 * and then posts one focus tick to the UI thread.
 */
package com.cybetra.yami.ui.user.view.luckyturn;

class SpinLoopRunnable implements Runnable {
    final LuckyMonkeyPanelView panelView;

    SpinLoopRunnable(LuckyMonkeyPanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public void run() {
        while (panelView.spinning) {
            try {
                // An interrupt is only printed, and the tick is still posted.
                Thread.sleep(panelView.getInterruptTime());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // post moves the view change onto the UI thread. The loop checks spinning again only
            // after posting, so one tick may run after a stop.
            panelView.post(new FocusTickRunnable( this));
        }
    }
}
