/*
 * Callback for the lucky-draw history. A successful list goes to the LuckyRecordPresenter's view
 * through showRecords. Failure, start and finish do nothing, so an error shows no message and
 * leaves the list unchanged.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.LuckyRecordBean;

import java.util.List;

/**
 * 抽奖记录
 */
class LuckyRecordSubscriber extends HttpCallback<List<LuckyRecordBean>> {

    final LuckyRecordPresenter presenter;

    LuckyRecordSubscriber(LuckyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<LuckyRecordBean> data) {
        presenter.view.showRecords(data);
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
