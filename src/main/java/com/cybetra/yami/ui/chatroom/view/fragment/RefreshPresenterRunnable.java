/*
 * Asks the water flower game's presenter to retry, wrapped as a Runnable so the retry can be
 * posted and run later.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

class RefreshPresenterRunnable implements Runnable {
    final WaterFlowerGameFragment fragment;

    RefreshPresenterRunnable(WaterFlowerGameFragment waterFlowerGameFragment) {
        fragment = waterFlowerGameFragment;
    }

    @Override
    public void run() {
        fragment.presenter.onRetry();
    }
}
