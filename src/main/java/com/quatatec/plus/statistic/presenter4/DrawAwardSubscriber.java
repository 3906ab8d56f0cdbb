/*
 * Callback for a lucky draw. It keeps the requested count so that on success the view receives the
 * DrawAwardBean together with that count. Failures are shown through the gift2 ToastUtils.show,
 * and the start and finish hooks are empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.DrawAwardBean;

/**
 * 抽奖
 */
class DrawAwardSubscriber extends HttpCallback<DrawAwardBean> {

    final LuckyPresenter presenter;
    final int count;

    DrawAwardSubscriber(LuckyPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    protected void onSuccess(DrawAwardBean bean) {
        presenter.view.onDrawResult(bean, count);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.show(data);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }

}
