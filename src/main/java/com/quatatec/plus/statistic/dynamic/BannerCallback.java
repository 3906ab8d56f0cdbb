/*
 * Passes the banner list for one category to the RoomInfoPresenter's view, keyed by that category
 * so the view can tell which banner slot the list belongs to.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.RoomListContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

class BannerCallback extends HttpCallback<List<BannerBean>> {
    final String category;
    final RoomInfoPresenter presenter;

    BannerCallback(RoomInfoPresenter roomInfoPresenter, String category) {
        this.presenter = roomInfoPresenter;
        this.category = category;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
        // On failure the view is still called, with an empty list for the category, rather than
        // being left without a reply.
        this.presenter.view.showBanners(this.category, new ArrayList());
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<BannerBean> banners) {
        this.presenter.view.showBanners(this.category, banners);
    }
}
