package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * First step of clearing a chat. Local history for targetId is cleared only after the server
 * request succeeds. Both failure overloads clear the view's blacklist switch, so the view hears of a failure
 * whichever overload is called.
 */
class SendRequestCallback extends HttpCallback<Object> {
    final UserBlackPresenter presenter;
    final String targetId;

    SendRequestCallback(UserBlackPresenter presenter, String targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(Object value) {
        ImMessageSender.deleteMessages(targetId, new ClearHistoryCallback(this));
    }

    @Override
    protected void onFailure(String errMsg) {
        presenter.view.clearBlacklistSwitch();
    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
        presenter.view.clearBlacklistSwitch();
    }

    @Override
    public void onRequestStart() {

    }
}
