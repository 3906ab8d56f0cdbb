/*
 * Syncs the more-message indicator with moreMsgVisibility, nonzero showing it and zero hiding it,
 * then refreshes the more-menu popup's main items when a popup exists.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

/**
 * 更新更多消息提示的显示状态
 */
class MoreMsgUpdater implements Runnable {
    final LiveInputView inputView;

    MoreMsgUpdater(LiveInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void run() {
        // Visibility is changed only when it differs from the wanted state.
        if (inputView.moreMsgVisibility != 0 && inputView.mMoreMsgView.getVisibility() != View.VISIBLE) {
            inputView.mMoreMsgView.setVisibility(View.VISIBLE);
        } else if (inputView.moreMsgVisibility == 0 && inputView.mMoreMsgView.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the indicator's layout space.
            inputView.mMoreMsgView.setVisibility(View.INVISIBLE);
        }

        if (inputView.moreMenuPopup != null) {
            inputView.moreMenuPopup.refreshMainItems();
        }
    }
}
