/*
 * Caches a home-list response for a HomePresenter as JSON under the preference key that
 * HomePresenter2.loadHomeData reads and then clears, so that call can skip the network. Errors,
 * failures and lifecycle events are overridden with empty bodies.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.bean.HomeListBean;

class HomeListSubscriber2 extends HttpCallback<HomeListBean> {

    final HomePresenter presenter;

    HomeListSubscriber2(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HomeListBean data) {
        // A null response leaves any earlier cached value in place.
        if (data != null) {
            SpHelper.putString(presenter.context, "SP_HOME_LIVE_IMG_PRELOAD", GsonUtils.toJson(data));
        }
    }

    @Override
    protected void onError(String e) {

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onFailure(String msg, int err_code) {

    }

    @Override
    public void onFinish() {

    }
}
