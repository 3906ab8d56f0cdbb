package com.cybetra.yami.ui.chatroom.view.fragment;

/**
 * Fades the hour-rank banner out a while after it slid in.
 */
class HourRankHideRunnable implements Runnable {
    final ChatRoomFragment fragment;

    HourRankHideRunnable(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.hourRankHideAnim != null) {
            fragment.hourRankHideAnim.start();
        }
    }
}
