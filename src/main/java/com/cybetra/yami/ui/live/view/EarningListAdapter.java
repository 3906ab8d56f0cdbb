/*
 * Binds each LiveEarningsBean to an earnings row: nickname, relative send time, gift count, price
 * text, avatar and gift icon. The gift icon goes through loadGiftIcon, which by default delegates
 * to the owning EarningPopupWindow. The one-argument constructor leaves that owner null, so a
 * subclass built with it overrides loadGiftIcon.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;

import java.util.List;

public class EarningListAdapter extends BaseQuickAdapter<LiveEarningsBean, BaseViewHolder> {

    final EarningPopupWindow outer;

    EarningListAdapter(EarningPopupWindow earningPopupWindow, int layoutResId, List data) {
        super(layoutResId, data);
        this.outer = earningPopupWindow;
    }

    /** A row list of its own; a subclass loads the gift icons (see loadGiftIcon). */
    protected EarningListAdapter(int layoutResId) {
        super(layoutResId);
        this.outer = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveEarningsBean item) {
        helper.setText(R.id.txt_nickName, item.nickName);
        helper.setText(R.id.tv_time, DateUtils.getTimeAgo(item.sendTime));
        // The count is prefixed with "x", so a giftNum of 3 shows as x3.
        helper.setText(R.id.tv_gift_count, "x" + item.giftNum);
        helper.setText(R.id.tv_red_sb_count, item.giftPrice);
        DynamicImageView imageView = helper.getView(R.id.img_avatar);
        ImageView giftIcon = helper.getView(R.id.iv_gift_icon);
        imageView.loadImage(item.headUrl, R.mipmap.icon_man);
        loadGiftIcon(item.giftIcon, giftIcon);
    }

    protected void loadGiftIcon(String url, ImageView giftIcon) {
        // This default works only when the adapter was built with the popup constructor, because
        // the other constructor sets outer to null.
        outer.loadAvatar(url, giftIcon);
    }
}
