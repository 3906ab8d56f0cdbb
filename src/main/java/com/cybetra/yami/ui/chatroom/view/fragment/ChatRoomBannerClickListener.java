/*
 * Handles a tap on a chat room banner item. XingGuanBannerBean items are ignored; any other item
 * is logged as a click event with its position, link, id and the fragment's room id, and then its
 * link is opened. A link whose path is "/jump" is rebuilt so that its inner "url" parameter also
 * carries roomId and from=1. Any other link goes to UrlJumpUtils unchanged. sourcePage, roomId and
 * context are read from the owning ChatRoomFragment.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.net.Uri;
import android.text.TextUtils;

import com.quatatec.plus.statistic.listener.IndexedValueCallback;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;

import java.net.URLEncoder;

final class ChatRoomBannerClickListener implements IndexedValueCallback {
    ChatRoomBannerClickListener(ChatRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexedResult(int index, Object data) {
        // XingGuanBannerBean items get no tracking and no navigation.
        if (data instanceof XingGuanBannerBean) {
            return;
        }
        // Any other data is cast to LiveAdvertisingBean, so an object of another type would throw
        // ClassCastException here.
        LiveAdvertisingBean bean = (LiveAdvertisingBean) data;
        // Concatenating with "" turns a null field into the text "null" instead of failing.
        TrackingHelper.trackEvent("party_room_activity_icon_click", "\u201d活动小图标点击",
                fragment.sourcePage, "party_room_page", NSMap.create()
                .put("content_position_id", "" + index)
                .put("h5_url", "" + bean.linkUrl)
                .put("content_id", "" + bean.id)
                .put("room_id", "" + fragment.roomId)
                .get());
        // A null or empty link stops here, after tracking.
        if (!TextUtils.isEmpty(bean.linkUrl)) {
            String s = Uri.parse(bean.linkUrl).getPath();
            if ("/jump".equals(s)) {
                String other = "";
                UrlParams params = UrlUtils.parseUrlParams(bean.linkUrl);
                // Collects every parameter except "url" so they can be appended outside the
                // encoded inner URL.
                for (String k : params.getParamNames()) {
                    if (!k.equals("url")) {
                        other += "&" + k + "=" + params.getParam(k);
                    }
                }
                String urlBefore = params.getParam("url");
                String url = "yami://com.cybetra.yami/jump?url=";
                if (urlBefore.contains("?")) {
                    url += URLEncoder.encode(urlBefore + "&roomId=" + fragment.roomId + "&from=1");
                } else {
                    url += URLEncoder.encode(urlBefore + "?roomId=" + fragment.roomId + "&from=1");
                }
                // The other parameters trail as "&k=v", giving for example
                // "...jump?url=<encoded>&title=x".
                url += other;
                UrlJumpUtils.jump(fragment.context, url);
            } else {
                UrlJumpUtils.jump(fragment.context, bean.linkUrl);
            }
        }
    }

    /**
     * Owning fragment, reached for its package-visible fields.
     */
    final ChatRoomFragment fragment;
}
