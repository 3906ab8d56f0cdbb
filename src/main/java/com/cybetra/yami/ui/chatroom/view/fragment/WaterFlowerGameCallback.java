/*
 * Action callback that forwards every onAction to the water-flower game presenter's onRetry,
 * reading the presenter from the fragment at call time.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.ui.chatroom.view.view.ActionCallback;

class WaterFlowerGameCallback implements ActionCallback {
    final WaterFlowerGameFragment waterFlowerFragment;

    WaterFlowerGameCallback(WaterFlowerGameFragment fragment) {
        this.waterFlowerFragment = fragment;
    }

    @Override
    public void onAction() {
        this.waterFlowerFragment.presenter.onRetry();
    }
}
