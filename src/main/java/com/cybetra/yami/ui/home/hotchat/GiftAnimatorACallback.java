package com.cybetra.yami.ui.home.hotchat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.im.BaseBean;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.cybetra.yami.ui.live.im.utils.MergeGiftImageLoader;

/**
 * Fills a hot-chat merged-gift row (type 67: HotChatRoomAdapter3/4, HotChatMessageGiftView(New))
 * once its image is ready, with what the chat room's merged-gift rows say: the count on the send
 * line is the gift count with the combo count (GiftRowFiller fills the row).
 */
public class GiftAnimatorACallback extends GiftRowFiller implements MergeGiftImageLoader.MergeGiftCallback {

    public GiftAnimatorACallback(BaseQuickAdapter<BaseBean, BaseViewHolder> adapter, ImageView avatar, ImageView avatar1, TextView get, TextView nick,
                          TextView giftName, LinearLayout boxLine1, Context context, ImageView gift1, TextView giftName1,
                          TextView boxTop, LinearLayout boxLine2, TextView nick1, LinearLayout sendLine,
                          HotChatAdapter.HotChatActionListener listener) {
        super(sendLine, boxLine1, boxLine2, nick, giftName, nick1, gift1, giftName1);
    }

    @Override
    public void onGiftImageReady(MessageMergeGiftBean bean, Drawable resource, boolean isBoxGift) {
        String receiver = bean.receiveNickName == null ? "" : bean.receiveNickName;
        // With a combo, giftNum 3 and bannerCount 5 give " x3 5连击", giftNum 1 gives " x5".
        String number;
        if (bean.bannerCount > 1) {
            number = bean.giftNum > 1 ? " x" + bean.giftNum + " " + bean.bannerCount + "连击" : " x" + bean.bannerCount;
        } else {
            number = " x" + bean.giftNum;
        }
        fillRow(receiver, resource, isBoxGift, bean.giftName + " x" + bean.giftNum, number);
    }
}
