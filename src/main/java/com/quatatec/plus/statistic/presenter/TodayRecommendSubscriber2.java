/*
 * Caches a today-recommend response as JSON under the preference key that
 * HomePresenter2.refreshHome reads once and then clears.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;

class TodayRecommendSubscriber2 extends HttpCallback<TodayRecommendBean> {

    final HomePresenter presenter;

    TodayRecommendSubscriber2(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TodayRecommendBean o) {
        // A null result leaves any earlier cached value unchanged.
        if (o != null) {
            SpHelper.putString(presenter.context, "SP_HOME_TODAY_RECOMMEND_PRELOAD", GsonUtils.toJson(o));
        }
    }
}
