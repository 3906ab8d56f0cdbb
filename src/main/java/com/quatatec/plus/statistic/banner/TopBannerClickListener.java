/*
 * Handles a click on a top banner: it opens the bean's URL through UrlJumpUtils when it is
 * non-empty, then records a recommended-page banner click event with the URL in a JSON extra.
 */
package com.quatatec.plus.statistic.banner;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.TopBannerBean;

import org.json.JSONException;
import org.json.JSONObject;

class TopBannerClickListener extends DebouncedClickListener {
    final TopBannerHolder holder;
    final TopBannerBean bean;

    TopBannerClickListener(TopBannerHolder holder, TopBannerBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        // An empty URL skips only the jump; the tracking below runs on every click.
        if (!TextUtils.isEmpty(bean.url)) {
            UrlJumpUtils.jump(v.getContext(), bean.url);
        }

        // A failure to put the URL is ignored, and the event is sent with whatever the extra
        // holds.
        JSONObject ext = new JSONObject();
        try {
            ext.put("url", bean.url);
        } catch (JSONException e) {
        }

        TrackingHelper.trackClickEventWithExtra("home_recommenfed_banner_click", "推荐页banner点击",
                "home_page", "home_recommenfed_page", ext);
    }
}
