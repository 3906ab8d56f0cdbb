/*
 * Passes the today-recommend bean to HomePresenter2's view from onNext, without calling super and
 * without a null check, so a null body reaches showTodayRecommend as null.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;

class TodayRecommendSubscriber extends HttpCallback<TodayRecommendBean> {
    final HomePresenter2 presenter;

    TodayRecommendSubscriber(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onNext(TodayRecommendBean todayRecommendBean) {
        this.presenter.view.showTodayRecommend(todayRecommendBean);
    }
}
