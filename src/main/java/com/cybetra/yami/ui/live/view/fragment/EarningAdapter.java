package com.cybetra.yami.ui.live.view.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;

/**
 * One gift-earning row: sender, time, gift count and value; the fragment loads the gift icon.
 */
class EarningAdapter extends BaseQuickAdapter<LiveEarningsBean, BaseViewHolder> {
    final GiftEarningFragment fragment;

    EarningAdapter(GiftEarningFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEarningsBean item) {
        helper.setText(R.id.txt_nickName, item.nickName);
        helper.setText(R.id.tv_time, DateUtils.getTimeAgo(item.sendTime));
        helper.setText(R.id.tv_gift_count, "x" + item.giftNum);
        helper.setText(R.id.tv_red_sb_count, item.giftPrice);
        DynamicImageView avatar = helper.getView(R.id.img_avatar);
        avatar.loadImage(item.headUrl, R.mipmap.icon_man);
        ImageView giftIcon = helper.getView(R.id.iv_gift_icon);
        fragment.loadImage(item.giftIcon, giftIcon);
    }
}
