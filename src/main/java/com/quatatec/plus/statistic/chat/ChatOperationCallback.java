package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;

/**
 * Handles the IM-side unblock that runs after the server removal in RemoveBlackSubscriber
 * succeeds.
 */
class ChatOperationCallback extends RongIMClient.OperationCallback {
    final RemoveBlackSubscriber owner;

    ChatOperationCallback(RemoveBlackSubscriber removeBlackSubscriber) {
        this.owner = removeBlackSubscriber;
    }

    @Override // io.rong.imlib.RongIMClient.OperationCallback
    public void onError(RongIMClient.ErrorCode errorCode) {
        // A failure only shows the IM error text; the view is not told, so showNotBlacklisted is never
        // called.
        ToastUtils.showToast(errorCode.getMessage());
    }

    @Override // io.rong.imlib.RongIMClient.OperationCallback
    public void onSuccess() {
        CustomerHomeContract.CustomerHomeView view = this.owner.presenter.view;
        if (view != null) {
            view.showNotBlacklisted();
        }
    }
}
