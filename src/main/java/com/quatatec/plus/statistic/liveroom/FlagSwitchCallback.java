/*
 * Turns a switch value from the server into presenter.isLoading, and once the request finishes it
 * enables or disables the chat input with that value.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.cybetra.yami.common.http.HttpCallback;

class FlagSwitchCallback extends HttpCallback {

    final PrivateChatPresenter2 presenter;

    FlagSwitchCallback(PrivateChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The body is cast to String, so a body of another type throws ClassCastException; a null
        // body reaches applyFlag as null.
        applyFlag((String) obj);
    }

    protected void applyFlag(String flag) {
        // 开关: 仅 "1" 为开
        presenter.isLoading = TextUtils.equals("1", flag);
    }

    @Override
    protected void onFinish() {
        if (presenter.view != null) {
            // If the request failed, isLoading keeps its earlier value and that value is applied
            // again. Example: "1" enables the input, while "0", "true" or null disables it.
            presenter.view.setInputEnabled(presenter.isLoading);
        }
    }

    @Override
    protected void onServerError(String msg) {}

    @Override
    protected void onFailure(String msg, int code) {}

    @Override
    public void onBegin() {}

}
