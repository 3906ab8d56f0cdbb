package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.SupplyPackPondFindBean;
import com.quatatec.lib_component_common.util.ImageLoader;

/**
 * One view per prize of the supply box pool, for the supply box page's flipper: the prize's picture
 * and text, laid out as in the pool's row (item_supply_recommend_recycle).
 */
public class SupplyRecommendAdapter {

    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_supply_recommend_recycle, null, false);
    }

    public void bindView(View itemView, SupplyPackPondFindBean bean) {
        ((TextView) itemView.findViewById(R.id.tv_prize)).setText(bean.getPrize());
        ImageLoader.loadImage((ImageView) itemView.findViewById(R.id.iv_prize), bean.getUrl());
    }
}
