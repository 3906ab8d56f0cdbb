/*
 * Callback that passes the TongLianRule response to the AccountPresenter's view through
 * showUnionPayRule. Failures are ignored with no toast, and the start and finish hooks are empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TongLianRule;

/**
 * TongLianRule
 */
class TongLianRuleSubscriber extends HttpCallback<TongLianRule> {

    final AccountPresenter presenter;

    TongLianRuleSubscriber(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TongLianRule response) {
        presenter.view.showUnionPayRule(response);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    protected void onFailure(String data) {
    }

    @Override
    public void onRequestStart() {
    }

}
