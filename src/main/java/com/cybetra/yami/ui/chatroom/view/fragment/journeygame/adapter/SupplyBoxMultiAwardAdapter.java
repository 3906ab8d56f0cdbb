/*
 * Shows each gift from an opened award as a row with its name, an "x"-prefixed count and an icon,
 * all in one fixed layout.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.fragment.journeygame.bean.SupplyOpenAwardGiftListBean;

public class SupplyBoxMultiAwardAdapter extends BaseQuickAdapter<SupplyOpenAwardGiftListBean, BaseViewHolder> {

    public SupplyBoxMultiAwardAdapter() {
        super(R.layout.item_supply_box_multi_award_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyOpenAwardGiftListBean item) {
        // The name view id comes from a different R class than the other ids here.
        helper.setText(com.huancai.shuangyu.R.id.tv_name, item.getGiftName());
        // giftNum is a String, so "3" shows as "x3".
        helper.setText(R.id.tv_num, "x" + item.getGiftNum());
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoader.load(imageView, item.getGiftUrl());
    }
}
