/*
 * Handles a tap on an offline followed room: it logs a tracking event with the streamer and room
 * ids and the adapter's current source page, then opens the streamer's personal page.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/**
 * description ：未开播点击事件
 */
class OfflineLiveClickListener implements View.OnClickListener {
    /**
     * Held so that sourcePage and the context are read at click time, not when the row is bound.
     */
    final LiveCollectAdapter adapter;
    final MyLiveCollectBean bean;

    OfflineLiveClickListener(LiveCollectAdapter adapter, MyLiveCollectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The ids are turned into strings before they go into the event map.
        TrackingHelper.trackClickEvent("no_living_live_performance_click", "未直播内容点击", adapter.sourcePage, "follow_page",
                NSMap.create()
                        .put("anchor_user_id", bean.customerId + "")
                        .put("room_id", bean.roomId + "")
                        .get());
        PersonalHomePageActivity.start(adapter.getAdapterContext(), bean.customerId, 8, new String[]{"follow_page"});
    }
}
