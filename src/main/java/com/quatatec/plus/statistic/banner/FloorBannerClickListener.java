/*
 * Handles a click on a floor banner: it opens the banner's URL through UrlJumpUtils if there is
 * one, then records a click event whose extra JSON holds the URL.
 */
package com.quatatec.plus.statistic.banner;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;

import org.json.JSONException;
import org.json.JSONObject;

class FloorBannerClickListener extends DebouncedClickListener {
    final FloorBannerHolder holder;
    final FloorBannerBean.BannerBean bean;

    FloorBannerClickListener(FloorBannerHolder holder, FloorBannerBean.BannerBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        // An empty URL skips only the jump; the tracking below still runs.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            UrlJumpUtils.jump(v.getContext(), bean.getUrl());
        }

        // A JSONException is ignored, so the event is still sent, possibly with no url key.
        JSONObject ext = new JSONObject();
        try {
            ext.put("url", bean.getUrl());
        } catch (JSONException e) {
        }

        TrackingHelper.trackClickEventWithExtra("home_recommenfed_banner_click", "推荐页banner点击",
                "home_page", "home_recommenfed_page", ext);
    }
}
