/*
 * Shows a hot-chat gift message once GiftAnimationImageLoader has its image, turning the message
 * into GiftRowFiller's row text.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.im.BaseBean;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.ui.live.im.utils.GiftAnimationImageLoader;

/**
 * Fills a hot-chat gift row (type 210: HotChatRoomAdapter3/4, HotChatMessageGiftView(New)) once
 * its gift icon is ready, with what the chat room's gift rows say: the receiver and the count
 * (GiftRowFiller fills the row).
 */
public class GiftAnimatorBCallback extends GiftRowFiller implements GiftAnimationImageLoader.GiftAnimationCallback {

    /**
     * Only the eight views GiftRowFiller writes to are passed to it.
     */
    public GiftAnimatorBCallback(BaseQuickAdapter<BaseBean, BaseViewHolder> adapter, ImageView avatar, ImageView avatar1, LinearLayout boxLine1, Context context,
                          ImageView gift1, TextView giftName1, TextView boxTop, LinearLayout boxLine2, TextView nick1,
                          LinearLayout sendLine, TextView get, TextView nick, TextView giftName, HotChatAdapter.HotChatActionListener listener) {
        super(sendLine, boxLine1, boxLine2, nick, giftName, nick1, gift1, giftName1);
    }

    @Override
    public void onAnimationImageReady(MessageGiftAnimationBean giftAnimation, MessageUserBean sendUser, Drawable drawable, boolean boxGift) {
        // A missing receiver name shows as an empty string rather than "null".
        String receiver = giftAnimation.viewReceiveName == null ? "" : giftAnimation.viewReceiveName;
        // A box gift gets the name with its count, e.g. "Rose x3" for giftName "Rose" and giftNum
        // 3; any other gift puts only " x3" on the send line.
        fillRow(receiver, drawable, boxGift, giftAnimation.giftName + " x" + giftAnimation.giftNum, " x" + giftAnimation.giftNum);
    }
}
