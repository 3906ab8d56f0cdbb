/*
 * Sets the visibility of the banner layout it was given from the outcome of the banner request,
 * and touches nothing else.
 */
package com.quatatec.plus.statistic.presenter;

import android.view.View;
import android.widget.LinearLayout;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.BannerBean;

import java.util.List;

/**
 * Shows the profile's banner layout only when the customer has banners.
 */
class CustomerBannerCallback extends HttpCallback<List<BannerBean>> {
    final CustomerPresenter presenter;
    final LinearLayout banner;

    CustomerBannerCallback(CustomerPresenter presenter, LinearLayout banner) {
        this.presenter = presenter;
        this.banner = banner;
    }

    @Override
    protected void onSuccess(List<BannerBean> list) {
        // Null and empty both count as no banners, so an empty list gives GONE and a list with one
        // entry gives VISIBLE.
        banner.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onFailure(String error, int code) {
        // A failed request also hides the layout, so it never shows empty.
        banner.setVisibility(View.GONE);
    }
}
