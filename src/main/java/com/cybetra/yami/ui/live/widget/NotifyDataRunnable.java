/*
 * Refreshes the music popup's whole list when run; MusicDragListener posts it once a drag ends.
 */
package com.cybetra.yami.ui.live.widget;

class NotifyDataRunnable implements Runnable {
    final MusicDragListener owner;

    NotifyDataRunnable(MusicDragListener musicDragListener) {
        owner = musicDragListener;
    }

    @Override
    public void run() {
        owner.popup.adapter.notifyDataSetChanged();
    }
}
