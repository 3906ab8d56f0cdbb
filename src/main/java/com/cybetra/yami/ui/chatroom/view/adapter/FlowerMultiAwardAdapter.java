/*
 * Shows the prizes of a flower-watering round in a BaseQuickAdapter list, binding each prize's
 * name, count and icon into the shared item layout.
 */
package com.cybetra.yami.ui.chatroom.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;

public class FlowerMultiAwardAdapter extends BaseQuickAdapter<FlowerLuckyGiftBean.FlowerLuckyGift,BaseViewHolder> {


    public FlowerMultiAwardAdapter() {
        super(R.layout.item_flower_multi_award_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FlowerLuckyGiftBean.FlowerLuckyGift flowerLuckyGift) {
        baseViewHolder.setText(com.huancai.shuangyu.R.id.tv_name,flowerLuckyGift.getPrizeName());
        baseViewHolder.setText(R.id.tv_num,flowerLuckyGift.getPrizeNum()+"");
        // The lucky marker is shown only when the water-flower type equals 3, and setVisible
        // resets it on recycled rows for every other value.
        baseViewHolder.setVisible(R.id.iv_lucky,flowerLuckyGift.getWaterFlowerType() ==3);
        ImageLoader.loadImage((ImageView) baseViewHolder.getView(R.id.iv_img),flowerLuckyGift.getGiftIconUrl());
    }
}
