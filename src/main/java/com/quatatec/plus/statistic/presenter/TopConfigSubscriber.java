/*
 * Passes the top-config bean from onNext to HomePresenter2's view without calling super. onFailure
 * is overridden empty, so a failed request leaves the view unchanged and skips the base failure
 * handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.TopConfigBean;

class TopConfigSubscriber extends HttpCallback<TopConfigBean> {
    final HomePresenter2 presenter;

    TopConfigSubscriber(HomePresenter2 homePresenter2) {
        this.presenter = homePresenter2;
    }

    @Override
    public void onNext(TopConfigBean topConfigBean) {
        this.presenter.view.showTopConfig(topConfigBean);
    }

    @Override
    protected void onFailure(String str, int i) {
    }
}
