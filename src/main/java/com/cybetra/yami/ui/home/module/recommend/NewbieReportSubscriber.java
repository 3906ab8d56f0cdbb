/*
 * Receives the response to the newbie click report sent by RecommendRepository. Every override
 * here is empty, so the request's start, finish and errors cause no visible change.
 */
package com.cybetra.yami.ui.home.module.recommend;

import com.cybetra.yami.common.http.HttpCallback;

class NewbieReportSubscriber extends HttpCallback {
    final RecommendRepository requestHelper;

    NewbieReportSubscriber(RecommendRepository requestHelper) {
        this.requestHelper = requestHelper;
    }

    @Override
    protected void onRequestStart() {
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    protected void onError(String msg) {

    }

}
