/*
 * Turns a tap on an earnings row into an OpenUserCardEvent on the default EventBus, carrying the
 * sender's ids together with the fragment's room id and the viewer's manage level.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;

import org.simple.eventbus.EventBus;

/**
 * Opens the user card of the tapped gift sender in the room.
 */
class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftEarningFragment fragment;

    ItemClickListener(GiftEarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list, which is expected to hold LiveEarningsBean
        // rows; any other type there makes this cast throw.
        LiveEarningsBean earnings = (LiveEarningsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", earnings.uid);
        // customerId goes into the bundle as a string, like the other ids, so 42 becomes "42".
        bundle.putString("view_customer_id", String.valueOf(earnings.customerId));
        bundle.putString("room_id", fragment.roomId);
        bundle.putInt("login_manage_level", fragment.loginManageLevel);
        BaseEvent2 event = new OpenUserCardEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }
}
