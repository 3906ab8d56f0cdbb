package com.cybetra.yami.ui.user.fragment;

/**
 * Shows the time left in the running hour as mm:ss, once a second on the fragment's handler. At
 * zero the ranking of the new hour is loaded.
 */
class CountdownTimerRunnable implements Runnable {
    final PartyChatRoomRankingListFragment fragment;
    final long endMillis;

    CountdownTimerRunnable(PartyChatRoomRankingListFragment fragment, long endMillis) {
        this.fragment = fragment;
        this.endMillis = endMillis;
    }

    @Override
    public void run() {
        if (endMillis <= 0) {
            fragment.initListeners();
            return;
        }
        long seconds = endMillis / 1000;
        if (fragment.countDownView != null) {
            fragment.countDownView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
        fragment.handler.postDelayed(new CountdownTimerRunnable(fragment, endMillis - 1000), 1000);
    }
}
