package com.cybetra.yami.ui.home.hotchat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.im.BaseBean;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.cybetra.yami.ui.live.im.utils.MergeGiftImageLoader;

/**
 * Fills a hot-chat merged-gift row (type 67: HotChatRoomAdapter3/4, HotChatMessageGiftView(New))
 * once its image is ready, with what the chat room's merged-gift rows say: the receiver and the
 * count (with the combo count) on the send line; a box gift shows its two box lines instead, with
 * the box's image and the gift it gave.
 */
public class GiftAnimatorACallback implements MergeGiftImageLoader.MergeGiftCallback {
    final BaseQuickAdapter<BaseBean, BaseViewHolder> adapter;
    final ImageView avatar;
    final ImageView avatar1;
    final TextView get;
    final TextView nick;
    final TextView giftName;
    final LinearLayout boxLine1;
    final Context context;
    final ImageView gift1;
    final TextView giftName1;
    final TextView boxTop;
    final LinearLayout boxLine2;
    final TextView nick1;
    final LinearLayout sendLine;
    final HotChatAdapter.HotChatActionListener listener;

    public GiftAnimatorACallback(BaseQuickAdapter<BaseBean, BaseViewHolder> adapter, ImageView avatar, ImageView avatar1, TextView get, TextView nick,
                          TextView giftName, LinearLayout boxLine1, Context context, ImageView gift1, TextView giftName1,
                          TextView boxTop, LinearLayout boxLine2, TextView nick1, LinearLayout sendLine,
                          HotChatAdapter.HotChatActionListener listener) {
        this.adapter = adapter;
        this.avatar = avatar;
        this.avatar1 = avatar1;
        this.get = get;
        this.nick = nick;
        this.giftName = giftName;
        this.boxLine1 = boxLine1;
        this.context = context;
        this.gift1 = gift1;
        this.giftName1 = giftName1;
        this.boxTop = boxTop;
        this.boxLine2 = boxLine2;
        this.nick1 = nick1;
        this.sendLine = sendLine;
        this.listener = listener;
    }

    @Override
    public void onGiftImageReady(MessageMergeGiftBean bean, Drawable resource, boolean isBoxGift) {
        String receiver = bean.receiveNickName == null ? "" : bean.receiveNickName;
        if (isBoxGift) {
            sendLine.setVisibility(View.GONE);
            boxLine1.setVisibility(View.VISIBLE);
            boxLine2.setVisibility(View.VISIBLE);
            nick1.setText(receiver);
            gift1.setImageDrawable(resource);
            giftName1.setText(bean.giftName + " x" + bean.giftNum);
        } else {
            boxLine1.setVisibility(View.GONE);
            boxLine2.setVisibility(View.GONE);
            sendLine.setVisibility(View.VISIBLE);
            nick.setText(receiver);
            // With a combo, giftNum 3 and bannerCount 5 give " x3 5连击", giftNum 1 gives " x5".
            String number;
            if (bean.bannerCount > 1) {
                number = bean.giftNum > 1 ? " x" + bean.giftNum + " " + bean.bannerCount + "连击" : " x" + bean.bannerCount;
            } else {
                number = " x" + bean.giftNum;
            }
            giftName.setText(number);
        }
    }
}
