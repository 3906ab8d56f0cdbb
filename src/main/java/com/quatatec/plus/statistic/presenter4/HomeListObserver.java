/*
 * Passes the home list reply to the view and asks the view to update its footer in onFinish, on
 * success and on failure alike. The error message, failure and request start hooks are overridden
 * with empty bodies.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HomeListBean;

 class HomeListObserver extends HttpCallback<HomeListBean> {
    final HomePresenter presenter;
    HomeListObserver(HomePresenter homePresenter)
    {
        this.presenter = homePresenter;
    }

    @Override
    protected void onSuccess(HomeListBean homeListBean) {
        presenter.view.onHomeListLoaded(homeListBean);
    }

    @Override
    protected void onFinish() {
        presenter.view.updateFooter();
    }

    @Override
    protected void onErrorMessage(String message) {
    }

    @Override
    protected void onFailure(String message, int code) {
    }

    @Override
    public void onRequestStart() {
    }
}
