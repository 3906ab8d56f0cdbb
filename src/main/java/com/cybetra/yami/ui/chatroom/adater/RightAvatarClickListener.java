package com.cybetra.yami.ui.chatroom.adater;

import android.os.Bundle;
import android.view.View;

import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.ui.chatroom.model.CpRankBean;

import org.simple.eventbus.EventBus;

/**
 * A tap on the right avatar of a pair asks the room to show that user's card.
 */
class RightAvatarClickListener implements View.OnClickListener {
    final CpRankAdapter adapter;
    final CpRankBean.CpRankUser user;

    RightAvatarClickListener(CpRankAdapter adapter, CpRankBean.CpRankUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", user.getUid());
        bundle.putString("view_customer_id", user.getCustomerId());
        // The adapter is made with the room id as its title and the login level as its rank type.
        bundle.putString("room_id", adapter.title);
        bundle.putInt("login_manage_level", adapter.rankType);
        DefaultBundleEvent event = new DefaultBundleEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }
}
