/*
 * Handles a tap on a square-page banner: when the banner has a URL it opens it through
 * UrlJumpUtils and then records a click event, with debouncing left to the DebouncedClickListener
 * base class.
 */
package com.cybetra.yami.ui.community.adapter;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.BannerBean;

class BannerClickListener extends DebouncedClickListener {
    final BannerViewHolder bannerHolder;
    final BannerBean banner;

    BannerClickListener(BannerViewHolder holder, BannerBean bean) {
        bannerHolder = holder;
        banner = bean;
    }

    @Override
    protected void onSafeClick(View view) {
        // A null or empty URL ends the tap here, so banners that lead nowhere record no event.
        if (TextUtils.isEmpty(banner.url)) {
            return;
        }

        UrlJumpUtils.jump(view.getContext(), banner.url);
        TrackingHelper.trackClickEvent("home_square_banner_click", "点击广场页面的banner", "home_page", "home_square_page");
    }
}
