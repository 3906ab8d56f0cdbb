/*
 * Relays the outcome of an IM client call that yields a Boolean: on success the presenter's view
 * sets a timer for the stored position, and on error the client's error message is toasted.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;

class BooleanResultCallback extends RongIMClient.ResultCallback<Boolean> {
    final PrivateChatPresenter2 presenter;
    final int position;

    BooleanResultCallback(PrivateChatPresenter2 presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        presenter.view.setTimer(position);
    }
}
