/*
 * Delivers a fetched list of recommend pop items to the repository's callback. Errors are dropped
 * by an empty override, so a failed fetch leaves the queue unchanged.
 */
package com.cybetra.yami.ui.home.module.recommend;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.RecommendPopBean;

import java.util.List;

class RecommendListSubscriber extends HttpCallback<List<RecommendPopBean>> {
    final RecommendRepository requestHelper;

    RecommendListSubscriber(RecommendRepository requestHelper) {
        this.requestHelper = requestHelper;
    }

    @Override
    public void onNext(List<RecommendPopBean> list) {
        requestHelper.callback.onRecommendsLoaded(list);
    }

    @Override
    protected void onError(String msg, int code) {

    }
}
