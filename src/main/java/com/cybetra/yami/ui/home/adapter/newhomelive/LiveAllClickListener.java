/*
 * Handles a debounced tap on the "view all" area of the live-room header. When live categories are
 * cached, it posts an event with the value 1 through EventBusUtils and records a click event.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import android.view.View;

import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class LiveAllClickListener extends DebouncedClickListener {
    final LiveRoomTopLabelAdapter adapter;

    LiveAllClickListener(LiveRoomTopLabelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onSafeClick(View v) {
        // With no cached categories the tap does nothing, not even tracking.
        if (LiveCache.liveCategories.size() <= 0) {
            return;
        }
        // 通知切换到聚会页签
        EventBusUtils.post("EVENT_PARTY_TAB_JUMP", Integer.valueOf(1));
        TrackingHelper.trackClickEvent("home_recommenfed_live_all_click", "直播查看全部点击",
                "home_page", "home_recommenfed_page");
    }
}
