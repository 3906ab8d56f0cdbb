/*
 * Receives the gift image from GiftImageLoader and fills the GiftViewHolder's text and head. The
 * text is the receiver name, then the image, then the gift count.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.utils.GiftImageLoader;

/**
 * 礼物信息
 */
class GiftTextCallback implements GiftImageLoader.GiftImageCallback {
    /**
     * The holder to fill; it is final, so each callback writes into one holder only.
     */
    final GiftViewHolder holder;
    final LiveRoomContract.LiveRoomPresenterView headCallback;
    GiftTextCallback(GiftViewHolder holder, LiveRoomContract.LiveRoomPresenterView headCallback) {
        this.holder = holder;
        this.headCallback = headCallback;
    }

    @Override
    public void onImageReady(ChatRoomMessageGiftBean giftMessage, Drawable drawable) {
        holder.contentText.setText(text(giftMessage, drawable));
        //更新头像
        holder.userHead.setUserHead(giftMessage.getSendUser(), headCallback);
    }

    /** The row text: 赠送给<receiver> [gift] x<count>. */
    static CharSequence text(ChatRoomMessageGiftBean giftMessage, Drawable drawable) {
        // getGiftMsgVO() must not be null here. With giftNum 2 and receiver "A", the line reads
        // 赠送给A [image] x2.
        return new SpanUtils()
                .append("赠送给" + giftMessage.viewReceiveName + " ")
                .appendImage(drawable)
                .append(" x" + giftMessage.getGiftMsgVO().getGiftNum())
                .create();
    }
}
