package com.cybetra.yami.ui.chatroom.view.fragment;

import com.quatatec.plus.statistic.chatroom4.RoomPresenter;

class RefreshPresenterRunnable implements Runnable {
    final WaterFlowerGameFragment fragment;

    RefreshPresenterRunnable(WaterFlowerGameFragment waterFlowerGameFragment) {
        fragment = waterFlowerGameFragment;
    }

    /**
     * presenter must be a RoomPresenter, or the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((RoomPresenter) fragment.presenter).onRetry();
    }
}
