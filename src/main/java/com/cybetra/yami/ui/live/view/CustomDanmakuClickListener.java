package com.cybetra.yami.ui.live.view;

import android.os.Bundle;

import com.cybetra.yami.common.events.BaseEvent2;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.ui.chatroom.model.DanmuMQBean;

import org.simple.eventbus.EventBus;

import h.a.a.b.a.d_2;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * A tapped danmaku opens its sender's user card in the view's room, as the room's user list does
 * (OpenUserCardEvent); the level is the one the room handed to the view.
 */
class CustomDanmakuClickListener implements DanmakuView.OnDanmakuClickListener {
    private final CustomDanmakuView view;

    CustomDanmakuClickListener(CustomDanmakuView view) {
        this.view = view;
    }

    @Override
    public boolean onDanmakuClick(Danmakus danmakus) {
        d_2 last = null;
        for (d_2 danmaku : danmakus.b()) {
            last = danmaku;
        }
        if (last == null || !(last.q instanceof DanmuMQBean.ContentBean)) {
            return false;
        }
        DanmuMQBean.ContentBean msg = (DanmuMQBean.ContentBean) last.q;
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", msg.getUid());
        bundle.putString("view_customer_id", msg.getCustomerId());
        bundle.putString("room_id", view.roomId);
        bundle.putInt("login_manage_level", view.roomType);
        BaseEvent2 event = new OpenUserCardEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
        return true;
    }
}
