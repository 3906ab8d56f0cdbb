/*
 * Turns a server flag into the chat presenter's isLoading value and passes it to the view's
 * setRefreshEnabled. Only the string "1" turns it on; any other reply, null included, turns it
 * off. Failure and error callbacks leave the previous value unchanged.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.cybetra.yami.common.http.HttpCallback;

class FlagStatusSubscriber extends HttpCallback<String> {

    final ChatPresenter presenter;

    FlagStatusSubscriber(ChatPresenter presenter) {
        this.presenter = presenter;
    }


    protected void applyFlag(String flag) {
        presenter.isLoading = TextUtils.equals("1", flag);
    }

    @Override
    protected void onSuccess(String data) {
        applyFlag(data);
    }

    @Override
    protected void onFinish() {
        // Skips the update when the presenter no longer holds a view.
        if (presenter.view != null) {
            presenter.view.setRefreshEnabled(presenter.isLoading);
        }
    }

    @Override
    protected void onFailure(String msg) {

    }

    @Override
    protected void onErrorCode(String stateCode, int type) {

    }

    @Override
    public void onRequestStart() {

    }
}
