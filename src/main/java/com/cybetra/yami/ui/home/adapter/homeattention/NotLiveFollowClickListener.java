/*
 * Handles a tap on an OfflineLiveAdapter row. Each click logs a tracking event with both the
 * streamer's customerId and the room ID. It then opens that streamer's personal home page with
 * "follow_page" as the source, using the Context from getAdapterContext.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

class NotLiveFollowClickListener implements View.OnClickListener {

    final MyLiveCollectBean bean;
    final OfflineLiveAdapter adapter;

    NotLiveFollowClickListener(OfflineLiveAdapter adapter, MyLiveCollectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View view) {
        TrackingHelper.trackClickEventWithMap("no_living_live_performance_click", "未直播内容点击", "follow_page","follow_page",
                NSMap.create().put("anchor_user_id",""+ bean.customerId).put("room_id",""+ bean.roomId).get());
        PersonalHomePageActivity.start(adapter.getAdapterContext(), bean.customerId, 8,
                new String[]{"follow_page"});
    }
}
