package com.cybetra.yami.ui.home.widget;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.SimpleDanmuBean;

import h.a.a.b.a.d_2;
import master.flame.danmaku.danmaku.model.android.k_2;

/**
 * Makes one meet danmaku item's views and fills them from its bean: the header picture, nickname
 * and text, both texts in the bean's text colour.
 */
class DanmakuParser extends k_2<MeetDanmakuView.DanmuViewHolder> {
    private final MeetDanmakuView view;

    DanmakuParser(MeetDanmakuView view) {
        this.view = view;
    }

    @Override
    public MeetDanmakuView.DanmuViewHolder a(int viewType) {
        View itemView = LayoutInflater.from(view.getContext()).inflate(R.layout.item_meet_danmaku, null);
        return new MeetDanmakuView.DanmuViewHolder(itemView);
    }

    @Override
    public void a(int viewType, MeetDanmakuView.DanmuViewHolder holder, d_2 danmaku) {
        SimpleDanmuBean bean = (SimpleDanmuBean) danmaku.q;
        holder.avatarView.setImageDrawable(bean.headerDrawable);
        holder.nickView.setText(bean.nick);
        holder.contentView.setText(bean.content);
        holder.nickView.setTextColor(Color.parseColor(bean.textColor));
        holder.contentView.setTextColor(Color.parseColor(bean.textColor));
    }
}
