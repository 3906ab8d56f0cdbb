/*
 * Receives the image loaded by GiftAnimationImageLoader and writes the sender's head and a spanned
 * gift line into the GiftAnimationViewHolder it was built with. The head callback is passed on to
 * the head view unchanged.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.ui.live.im.utils.GiftAnimationImageLoader;

class GiftAnimationTextCallback implements GiftAnimationImageLoader.GiftAnimationCallback {
    final GiftAnimationViewHolder holder;
    final LiveRoomContract.LiveRoomPresenterView headCallback;
    GiftAnimationTextCallback(GiftAnimationViewHolder holder, LiveRoomContract.LiveRoomPresenterView headCallback) {
        this.holder = holder;
        this.headCallback = headCallback;
    }
    @Override
    public void onAnimationImageReady(MessageGiftAnimationBean animationBean, MessageUserBean sendBean, Drawable bitmap, boolean isAnimation) {
        try {
            if (bitmap != null) {
                // The drawable must be a BitmapDrawable. A ClassCastException or any other
                // exception in this block is caught and ignored, which leaves the row as it was.
                Bitmap b = ((BitmapDrawable) bitmap).getBitmap();
                // A recycled bitmap cannot be drawn, so in that case the row is left unchanged.
                if (!b.isRecycled()) {
                    //更新头像
                    holder.userHead.setUserHead(sendBean, headCallback);

                    holder.contentText.setText(text(animationBean, b, isAnimation));
                }
            }
        } catch (Exception e) {
        }
    }

    /** The row text: 赠送给<receiver> [gift] and the count (with the gift won for an animated gift). */
    static CharSequence text(MessageGiftAnimationBean animationBean, Bitmap b, boolean isAnimation) {
        SpanUtils builder = new SpanUtils();
        // The animated line reads receiveNickName and adds the gift won, while the plain line
        // reads viewReceiveName. With giftNum 3, both lines end in " x3".
        if (isAnimation) {
            // SpanUtils colours only the segment appended just before setForegroundColor, so only
            // giftName turns #FFD514.
            builder.append("赠送给" + animationBean.receiveNickName + " ")
                    .appendImage(b)
                    .append(" x1,获得")
                    .append(animationBean.giftName)
                    .setForegroundColor(Color.parseColor("#FFD514"))
                    .append(" x" + animationBean.giftNum);
        } else {
            builder.append("赠送给" + animationBean.viewReceiveName + " ")
                    .appendImage(b)
                    .append(" x" + animationBean.giftNum);
        }
        return builder.create();
    }
}
