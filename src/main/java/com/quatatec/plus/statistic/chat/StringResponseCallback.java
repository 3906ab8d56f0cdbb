/*
 * Passes a string reply to UserBlackPresenter's view as its header. Both failure overloads are
 * empty, so a failed request leaves the view as it was.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.cybetra.yami.common.http.HttpCallback;

class StringResponseCallback extends HttpCallback<String> {
    final UserBlackPresenter presenter;

    StringResponseCallback(UserBlackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(String value) {
        showResult(value);
    }

    /**
     * Every reply goes through this protected step, so a subclass can override it to change what
     * is done with the value.
     */
    protected void showResult(String value) {
        presenter.view.showHeader(value);
    }

    @Override
    protected void onFailure(String errMsg) {

    }

    @Override
    protected void onFailure(String errMsg, int errCode) {
    }

    @Override
    public void onRequestStart() {

    }
}
