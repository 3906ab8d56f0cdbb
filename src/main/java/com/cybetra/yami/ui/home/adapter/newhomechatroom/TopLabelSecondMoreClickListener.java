package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.content.Context;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

/** The label's "more": asks the home page to switch to the party tab (value 2). */
class TopLabelSecondMoreClickListener extends DebouncedClickListener {
    final HotChatRoomTopLabelSecondAdapter adapter;
    final Context context;

    TopLabelSecondMoreClickListener(HotChatRoomTopLabelSecondAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    protected void onSafeClick(View v) {
        EventBusUtils.post("EVENT_PARTY_TAB_JUMP", 2);
    }
}
