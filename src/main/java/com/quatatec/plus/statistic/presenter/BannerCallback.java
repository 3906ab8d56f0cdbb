/*
 * Delivers the banner list for one position to CategoryPresenter's view. Each loadBanners call
 * builds its own callback holding that position, and the position is passed back with the result
 * so the view knows which slot the list belongs to.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

class BannerCallback extends HttpCallback<List<BannerBean>> {
    final CategoryPresenter presenter;
    final String position;

    BannerCallback(CategoryPresenter categoryPresenter, String str) {
        this.presenter = categoryPresenter;
        this.position = str;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onFailure(String str, int i) {
        // On failure the view still gets an empty list for this position, so the slot is filled
        // with nothing rather than left waiting.
        this.presenter.view.showBanners(this.position, new ArrayList());
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(List<BannerBean> list) {
        this.presenter.view.showBanners(this.position, list);
    }
}
