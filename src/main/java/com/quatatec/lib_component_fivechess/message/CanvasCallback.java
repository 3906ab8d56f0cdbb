/*
 * Fills a merged gift row once its image has loaded. The holder's text becomes a span built from
 * the gift fields with the bitmap inlined, and the sender's avatar is loaded at the same moment. A
 * missing drawable, a recycled bitmap or any exception leaves the row as it was.
 */
package com.quatatec.lib_component_fivechess.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.quatatec.plus.statistic.gift.GiftImageListener;

/**
 * A merged gift row of the five-in-a-row chat (type 67): once the gift image is loaded, the row
 * reads "赠送给 receiver [image]" with the count or the combo count.
 */
class CanvasCallback implements GiftImageListener.GiftReadyCallback {

    private final BaseBean bean;
    private final FivechessTextMessageView holder;

    /**
     * Keeps only the bean, for the sender's portrait, and the holder whose views are filled when
     * the image arrives.
     */
    CanvasCallback(BaseBean bean, FivechessTextMessageView holder, BaseBean message, Context context) {
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onGiftReady(MessageMergeGiftBean gift, Drawable drawable, boolean isFullText) {
        if (drawable == null) {
            return;
        }
        try {
            // Only a BitmapDrawable can be inlined; any other drawable type fails the cast and
            // lands in the catch below.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.isRecycled()) {
                return;
            }
            if (holder.getIvAvatar() != null && bean.getSendUser() != null) {
                holder.getIvAvatar().loadImage(bean.getSendUser().getPortrait(), 0, 0, 34);
            }
            SpanUtils builder = new SpanUtils();
            // SpanUtils styles the piece appended last, so the color applies to the gift name
            // alone and the trailing count stays plain.
            if (isFullText) {
                builder.append("赠送给" + gift.receiveNickName + " ").appendImage(bitmap)
                        .append(" x1,获得").append(gift.giftName)
                        .setForegroundColor(Color.parseColor("#FFD514"))
                        .append(" x" + gift.giftNum);
            } else {
                String count;
                // Worked cases: bannerCount 3 with giftNum 2 gives " x2 3连击"; bannerCount 3 with
                // giftNum 1 gives " x3"; bannerCount 1 with giftNum 5 gives " x5".
                if (gift.bannerCount > 1) {
                    count = gift.giftNum > 1 ? " x" + gift.giftNum + " " + gift.bannerCount + "连击" : " x" + gift.bannerCount;
                } else {
                    count = " x" + gift.giftNum;
                }
                builder.append("赠送给" + gift.receiveNickName + " ").appendImage(bitmap).append(count);
            }
            if (holder.getMessageText() != null) {
                holder.getMessageText().setText(builder.create());
            }
        } catch (Exception ignored) {
        }
    }
}
