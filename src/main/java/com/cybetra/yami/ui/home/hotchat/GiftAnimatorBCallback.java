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

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.ui.live.im.utils.GiftAnimationImageLoader;

/**
 * Fills a hot-chat gift row (type 210: HotChatRoomAdapter3/4, HotChatMessageGiftView(New)) once
 * its gift icon is ready, with what the chat room's gift rows say: the receiver and the count on
 * the send line; a box gift shows its two box lines instead, with the box's image and the gift it
 * gave.
 */
public class GiftAnimatorBCallback implements GiftAnimationImageLoader.GiftAnimationCallback {
    final BaseQuickAdapter<BaseBean, BaseViewHolder> adapter;
    final ImageView avatar;
    final ImageView avatar1;
    final LinearLayout boxLine1;
    final Context context;
    final ImageView gift1;
    final TextView giftName1;
    final TextView boxTop;
    final LinearLayout boxLine2;
    final TextView nick1;
    final LinearLayout sendLine;
    final TextView get;
    final TextView nick;
    final TextView giftName;
    final HotChatAdapter.HotChatActionListener listener;

    public GiftAnimatorBCallback(BaseQuickAdapter<BaseBean, BaseViewHolder> adapter, ImageView avatar, ImageView avatar1, LinearLayout boxLine1, Context context,
                          ImageView gift1, TextView giftName1, TextView boxTop, LinearLayout boxLine2, TextView nick1,
                          LinearLayout sendLine, TextView get, TextView nick, TextView giftName, HotChatAdapter.HotChatActionListener listener) {
        this.adapter = adapter;
        this.avatar = avatar;
        this.avatar1 = avatar1;
        this.boxLine1 = boxLine1;
        this.context = context;
        this.gift1 = gift1;
        this.giftName1 = giftName1;
        this.boxTop = boxTop;
        this.boxLine2 = boxLine2;
        this.nick1 = nick1;
        this.sendLine = sendLine;
        this.get = get;
        this.nick = nick;
        this.giftName = giftName;
        this.listener = listener;
    }

    @Override
    public void onAnimationImageReady(MessageGiftAnimationBean giftAnimation, MessageUserBean sendUser, Drawable drawable, boolean boxGift) {
        String receiver = giftAnimation.viewReceiveName == null ? "" : giftAnimation.viewReceiveName;
        if (boxGift) {
            sendLine.setVisibility(View.GONE);
            boxLine1.setVisibility(View.VISIBLE);
            boxLine2.setVisibility(View.VISIBLE);
            nick1.setText(receiver);
            gift1.setImageDrawable(drawable);
            giftName1.setText(giftAnimation.giftName + " x" + giftAnimation.giftNum);
        } else {
            boxLine1.setVisibility(View.GONE);
            boxLine2.setVisibility(View.GONE);
            sendLine.setVisibility(View.VISIBLE);
            nick.setText(receiver);
            giftName.setText(" x" + giftAnimation.giftNum);
        }
    }
}
