/*
 * Receives one page of the home list for HomePresenter2 and routes it to the view. When the index
 * is 0 it chains a floor-banner load first.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract4.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HomeListBean;

class HomeListSubscriber extends HttpCallback<HomeListBean> {
    final String listType;
    final int index;
    final boolean isRefresh;
    final HomePresenter2 presenter;

    @Override
    public void onRequestEnd() {
    }

    /**
     * i is the index, z the refresh flag and str the list type. A list type of "1" becomes true
     * for the list-type-one flag, and any other value becomes false.
     */
    HomeListSubscriber(HomePresenter2 homePresenter2, int i, boolean z, String str) {
        this.presenter = homePresenter2;
        this.index = i;
        this.isRefresh = z;
        this.listType = str;
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    protected void onSuccess(HomeListBean homeListBean) {
        // Only the first index also loads the floor banners
        if (this.index == 0) {
            // The index-0 list is not shown here; it is handed, with the same flags, to
            // loadFloorBanners.
            this.presenter.loadFloorBanners(this.isRefresh, TextUtils.equals("1", this.listType), homeListBean);
        } else {
            this.presenter.view.showHomeList(this.isRefresh, TextUtils.equals("1", this.listType), homeListBean, null);
        }
    }

    @Override
    protected void onFailure(String str, int i) {
        // On failure both the list and the banners are null.
        this.presenter.view.showHomeList(this.isRefresh, TextUtils.equals("1", this.listType), null, null);
    }

    @Override
    protected void onRequestStart() {
    }
}
