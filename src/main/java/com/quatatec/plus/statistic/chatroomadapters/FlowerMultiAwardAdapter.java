/*
 * Fills flower-game lucky-gift prize rows with name, count and icon, and shows the lucky badge
 * only for type 3 prizes; BaseQuickAdapter calls convert for each row.
 */
package com.quatatec.plus.statistic.chatroomadapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.FlowerLuckyGiftBean;

public class FlowerMultiAwardAdapter extends BaseQuickAdapter<FlowerLuckyGiftBean.FlowerLuckyGift, BaseViewHolder> {

    public FlowerMultiAwardAdapter() {
        super(R.layout.item_flower_multi_award_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowerLuckyGiftBean.FlowerLuckyGift item) {
        helper.setText(R.id.tv_name, item.getPrizeName());
        helper.setText(R.id.tv_num, item.getPrizeNum() + "");
        // The badge is set on every bind, so a recycled row that came from a type 3 prize loses it
        // again.
        helper.setVisible(R.id.iv_lucky, item.getWaterFlowerType() == 3);

        ImageLoader.load((ImageView) helper.getView(R.id.iv_img), item.getGiftIconUrl());
    }
}
