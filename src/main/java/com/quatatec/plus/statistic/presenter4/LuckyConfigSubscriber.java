/*
 * Callback for the lucky-draw configuration. Success hands the LuckyConfigBean to the
 * LuckyPresenter's view through updateLuckyConfig. Failures are dropped with no toast, so the view
 * is left as it was.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.LuckyConfigBean;

/**
 * 抽奖信息的订阅者
 */
class LuckyConfigSubscriber extends HttpCallback<LuckyConfigBean> {

    final LuckyPresenter presenter;

    LuckyConfigSubscriber(LuckyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(LuckyConfigBean data) {
        presenter.view.updateLuckyConfig(data);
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
