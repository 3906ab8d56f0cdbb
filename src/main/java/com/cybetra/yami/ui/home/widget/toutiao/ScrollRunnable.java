package com.cybetra.yami.ui.home.widget.toutiao;

/** After a headline has scrolled and rested: the scroll is over, the headline that waited is shown. */
class ScrollRunnable implements Runnable {
    final HomeToutiaoView view;

    ScrollRunnable(HomeToutiaoView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.scrolling = false;
        Object next = view.pendingQueue.poll();
        if (next != null) {
            view.showMessage(next, true);
        }
    }
}
