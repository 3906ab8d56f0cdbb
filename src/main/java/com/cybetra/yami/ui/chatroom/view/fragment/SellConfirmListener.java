package com.cybetra.yami.ui.chatroom.view.fragment;

import com.cybetra.yami.common.utils.AccountCancelHelper;

/**
 * The join-sell confirm ("是否确认参与竞拍"): confirmed, the first gift of the auction goes out as a tap
 * on the gift row without the confirm would send it.
 */
class SellConfirmListener implements AccountCancelHelper.DialogConfirmListener {
    final JoinSellDialogFragment fragment;

    SellConfirmListener(JoinSellDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelListener() {
    }

    @Override
    public void onConfirmListener() {
        fragment.restartSend(fragment.currentMic, fragment.sellExtra1, fragment.sellExtra2, fragment.sellExtra3);
    }
}
