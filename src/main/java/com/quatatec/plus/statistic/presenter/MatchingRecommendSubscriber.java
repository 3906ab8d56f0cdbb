/*
 * Passes the recommended-user list from a MatchPresenter request straight to showRecommendUsers,
 * with no null or empty check. onFailure is not overridden, so a failure gets only the base
 * HttpCallback handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchingRecommendBean;

import java.util.List;

class MatchingRecommendSubscriber extends HttpCallback<List<MatchingRecommendBean>> {
    final MatchPresenter presenter;

    MatchingRecommendSubscriber(MatchPresenter matchPresenter) {
        this.presenter = matchPresenter;
    }

    @Override
    protected void onSuccess(List<MatchingRecommendBean> list) {
        this.presenter.view.showRecommendUsers(list);
    }
}
