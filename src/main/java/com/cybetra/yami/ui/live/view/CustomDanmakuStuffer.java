/*
 * Item adapter for the danmaku view: a() of a viewType inflates item_live_danmaku with no parent
 * into a holder of the owning CustomDanmakuView, and the three-argument a() binds a danmaku's
 * payload q to that holder.
 */
package com.cybetra.yami.ui.live.view;

import android.view.LayoutInflater;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.DanmuMQBean;

import h.a.a.b.a.d_2;
import master.flame.danmaku.danmaku.model.android.k_2;

/**
 * Makes one danmaku item's views and fills them from its message: the sender's head, nickname and
 * text.
 */
class CustomDanmakuStuffer extends k_2<CustomDanmakuView.DanmakuViewHolder> {
    private final CustomDanmakuView view;

    CustomDanmakuStuffer(CustomDanmakuView view) {
        this.view = view;
    }

    @Override
    public CustomDanmakuView.DanmakuViewHolder a(int viewType) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_live_danmaku, null);
        return view.new DanmakuViewHolder(itemView);
    }

    @Override
    public void a(int viewType, CustomDanmakuView.DanmakuViewHolder holder, d_2 danmaku) {
        // Each danmaku that reaches this binder must carry a DanmuMQBean.ContentBean in q; any
        // other payload throws ClassCastException here.
        DanmuMQBean.ContentBean msg = (DanmuMQBean.ContentBean) danmaku.q;
        holder.avatar.setImageDrawable(msg.getUserHead());
        holder.nick.setText(msg.getNickName());
        holder.content.setText(msg.getContent());
    }
}
