/*
 * Handles a click on a voice actor page banner. A "/native" app link named "jion_game" with a
 * gameType posts EVENT_MATCH_GAME with the parsed game type. Any other non-empty URL opens through
 * UrlJumpUtils. After either path, a click event is tracked with the holder's page name and the
 * URL. An empty URL does nothing and is not tracked.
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
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.BannerBean;

class VoiceActorBannerClickListener extends DebouncedClickListener {
    final VoiceActorBannerHolder holder;
    final BannerBean bean;

    VoiceActorBannerClickListener(VoiceActorBannerHolder holder, BannerBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        String url = bean.url;
        if (!TextUtils.isEmpty(url)) {
            // Only links under this app's scheme and package with the "/native" path are inspected
            // for name and gameType.
            if (url.startsWith(IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/native")) {
                UrlParams urlQuery = UrlUtils.parseUrlParams(url);
                String type = urlQuery.getParam("name");
                String gameTypeStr = urlQuery.getParam("gameType");
                // Requires both the "jion_game" name and a non-empty gameType; otherwise the URL
                // is opened as a normal jump.
                if (ObjectsCompat.equals(type, "jion_game") && !TextUtils.isEmpty(gameTypeStr)) {
                    try {
                        // A non-numeric gameType throws here and is only logged. No event is
                        // posted and no jump is made, but tracking below still runs.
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
            // holder.pageName is read at click time, so a later setPageName on the holder changes
            // the page name sent by banners that are already bound.
            TrackingHelper.trackClickEventWithExtra("banner_voice_actor_click", "点击声优页banner", holder.pageName, "voice_actor_page",
                    NSMap.create()
                            .put("h5_url", bean.url)
                    .get());
        }
    }
}
