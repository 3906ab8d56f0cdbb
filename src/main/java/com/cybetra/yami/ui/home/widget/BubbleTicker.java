package com.cybetra.yami.ui.home.widget;

/** Moves the bubbles one step per frame and redraws the view, until interrupted. */
class BubbleTicker extends Thread {
    final BubbleView view;

    BubbleTicker(BubbleView view) {
        this.view = view;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            view.updateBubbles();
            view.postInvalidate();
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
