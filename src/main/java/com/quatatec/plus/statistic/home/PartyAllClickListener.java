/*
 * Handles taps on the header's see-all link: each accepted click posts the party-tab jump event
 * with argument 2 through EventBusUtils and records a tracking event. It never reads the stored
 * adapter.
 */
package com.quatatec.plus.statistic.home;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class PartyAllClickListener extends DebouncedClickListener {
    final HotChatRoomTopAdapter adapter;

    PartyAllClickListener(HotChatRoomTopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onSafeClick(View v) {
        EventBusUtils.post("EVENT_PARTY_TAB_JUMP", 2);
        TrackingHelper.trackClickEvent("home_recommenfed_party_all_click", "派对查看全部点击", "home_page", "home_recommenfed_page");
    }
}
