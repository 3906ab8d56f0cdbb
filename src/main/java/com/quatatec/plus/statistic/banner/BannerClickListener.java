/*
 * Handles a click on a home banner by routing its URL; the click is debounced by
 * DebouncedClickListener. App-internal "/native" links whose name is "jion_game" and that carry a
 * gameType are turned into an EVENT_MATCH_GAME event bus post. Every other non-empty URL is handed
 * to UrlJumpUtils. An empty URL does nothing.
 */
package com.quatatec.plus.statistic.banner;

import android.text.TextUtils;
import android.view.View;

import androidx.core.util.ObjectsCompat;

import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.bean.BannerBean;

class BannerClickListener extends DebouncedClickListener {
    final BannerHolder holder;
    final BannerBean bean;

    BannerClickListener(BannerHolder holder, BannerBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        String url = bean.url;
        if (!TextUtils.isEmpty(url)) {
            // Only URLs under this app's own scheme and package with the "/native" path are parsed
            // for query parameters; any other URL goes straight to the jump below.
            if (url.startsWith(IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/native")) {
                UrlParams urlQuery = UrlUtils.parseUrlParams(url);
                String type = urlQuery.getParam("name");
                String gameTypeStr = urlQuery.getParam("gameType");
                // Both conditions must hold; a "jion_game" link without gameType falls through to
                // a normal jump.
                if (ObjectsCompat.equals(type, "jion_game") && !TextUtils.isEmpty(gameTypeStr)) {
                    try {
                        // A non-numeric gameType throws here, so it is only logged and nothing
                        // else happens: no event is posted and no jump is made.
                        int gameType = Integer.valueOf(gameTypeStr);
                        EventBusUtils.post("EVENT_MATCH_GAME", gameType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UrlJumpUtils.jump(v.getContext(), url);
                }
            } else {
                UrlJumpUtils.jump(v.getContext(), url);
            }
        }
    }
}
