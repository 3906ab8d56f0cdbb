package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;

/**
 * Second step of clearing a chat: it reports the local history clear through the owner's
 * presenter. On error it shows a toast, then clears the blacklist switch.
 */
class ClearHistoryCallback extends RongIMClient.ResultCallback<Boolean> {
    final SendRequestCallback owner;

    ClearHistoryCallback(SendRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
        if (owner.presenter.view != null) {
            owner.presenter.view.clearBlacklistSwitch();
        }
    }

    @Override
    public void onSuccess(Boolean deleted) {
        if (owner.presenter.view != null) {
            owner.presenter.view.showBlacklisted();
        }
    }
}
