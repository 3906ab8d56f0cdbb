/*
 * Handles the first stage of HomeListPresenterImpl.loadHomeList. It keeps the request's page
 * index, type id and refresh flag to decide what happens once the page arrives.
 */
package com.quatatec.plus.statistic.presenter2;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HomeListBean;

import com.quatatec.plus.statistic.home2.HomeListContract;

class HomeListCallback extends HttpCallback<HomeListBean> {
    final String liveTypeId;
    final String refreshFlag;
    final int pageIndex;
    final HomeListPresenterImpl presenter;

    HomeListCallback(HomeListPresenterImpl presenter, int pageIndex, String liveTypeId, String refreshFlag) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.liveTypeId = liveTypeId;
        this.refreshFlag = refreshFlag;
    }

    @Override
    protected void onFailure(String str, int i) {
        // refreshFlag is a String, and only the exact text "1" counts as a refresh, so null or "0"
        // both give false.
        this.presenter.view.showHomeList(TextUtils.equals("1", this.refreshFlag), null, null);
    }

    @Override
    protected void onSuccess(HomeListBean homeListBean) {
        // Only page index 0 of the type the presenter treats as special starts a second request
        // for floor banners, and FloorBannerCallback then shows the list. Every other page is
        // shown at once with no banners.
        if (this.pageIndex == 0 && this.presenter.isSpecialType(this.liveTypeId)) {
            this.presenter.loadFloorBanners(TextUtils.equals("1", this.refreshFlag), homeListBean);
        } else {
            this.presenter.view.showHomeList(TextUtils.equals("1", this.refreshFlag), homeListBean, null);
        }
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onStart() {
    }
}
