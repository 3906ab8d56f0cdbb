/*
 * Posted by SeekBarListener with a delay; it seeks the player to the position captured when it was
 * created.
 */
package com.cybetra.yami.ui.community.utils;

class SeekRunnable implements Runnable {

    final SeekBarListener outer;
    final long position;

    SeekRunnable(SeekBarListener outer, long position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void run() {
        outer.controller.mPlayer.seekTo(position);
    }
}
