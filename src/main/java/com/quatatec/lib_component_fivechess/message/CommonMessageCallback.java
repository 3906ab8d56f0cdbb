/*
 * Fills a gift row when its image loads: the bitmap is inlined into a span that becomes the
 * holder's text, and the sender's avatar is loaded alongside. A null drawable, a null or recycled
 * bitmap, or any exception thrown while building leaves the row unchanged.
 */
package com.quatatec.lib_component_fivechess.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.gift2.GiftImageLoadListener;

/**
 * A gift row of the five-in-a-row chat (types 203, 210, 212, 405): once the gift image is loaded,
 * the row reads "赠送给 receiver [image] xN", and a box gift also names what it gave.
 */
class CommonMessageCallback implements GiftImageLoadListener.ImageReadyCallback {

    private final BaseBean bean;
    private final FivechessTextMessageView holder;

    CommonMessageCallback(BaseBean bean, FivechessTextMessageView holder, BaseBean message, Context context) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onImageReady(MessageGiftAnimationBean giftMsg, MessageUserBean sender, Drawable resource, boolean isBoxGift) {
        if (resource == null) {
            return;
        }
        try {
            // A drawable that is not a BitmapDrawable fails this cast, and the catch below
            // swallows the error.
            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            if (holder.getIvAvatar() != null && bean.getSendUser() != null) {
                holder.getIvAvatar().loadImage(bean.getSendUser().getPortrait(), 0, 0, 34);
            }
            SpanUtils builder = new SpanUtils();
            // The box form names receiveNickName and adds the colored gift name, since SpanUtils
            // colors only the last appended piece. The plain form names viewReceiveName instead;
            // for example, giftNum 3 ends it with " x3".
            if (isBoxGift) {
                builder.append("赠送给" + giftMsg.receiveNickName + " ").appendImage(bitmap)
                        .append(" x1,获得").append(giftMsg.giftName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(" x" + giftMsg.giftNum);
            } else {
                builder.append("赠送给" + giftMsg.viewReceiveName + " ").appendImage(bitmap)
                        .append(" x" + giftMsg.giftNum);
            }
            if (holder.getMessageText() != null) {
                holder.getMessageText().setText(builder.create());
            }
        } catch (Exception ignored) {
        }
    }
}
