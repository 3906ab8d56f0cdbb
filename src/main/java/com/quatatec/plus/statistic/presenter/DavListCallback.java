/*
 * Forwards the list from CategoryPresenter.requestBannerData to the view's showBannerDavList.
 * Failures and errors make no view call, unlike BannerCallback, which sends an empty list, so here
 * the view keeps its previous list.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import java.util.List;

class DavListCallback extends HttpCallback<List<DavListInfoBean>> {
    final CategoryPresenter presenter;

    DavListCallback(CategoryPresenter categoryPresenter) {
        this.presenter = categoryPresenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(List<DavListInfoBean> list) {
        this.presenter.view.showBannerDavList(list);
    }
}
