/*
 * Collects a gift message's gift data, sender and box-gift flag, then loads the gift icon through
 * Glide at 60 pixels, with itself as the request listener. The constructor sets every field before
 * it starts the load, so the fields are complete before any result arrives. When the icon is
 * ready, the stored data and the drawable go together to the ImageReadyCallback. A failed load
 * reports nothing.
 */
package com.quatatec.plus.statistic.gift2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageUserBean;

public class GiftImageLoadListener implements RequestListener<Drawable> {
    private ImageReadyCallback callback;

    private MessageGiftAnimationBean giftMsg;
    private MessageUserBean sender;
    private boolean boxGift;

    public interface ImageReadyCallback {
        void onImageReady(MessageGiftAnimationBean giftMsg, MessageUserBean sender, Drawable resource, boolean isBoxGift);
    }

    public GiftImageLoadListener(Context context, BaseBean baseBean, ImageReadyCallback callback) {
        this.callback = callback;
        this.boxGift = false;

        // Beans of type 210 or 212 wrap the gift data and the sender. Any other type must itself
        // be a MessageGiftAnimationBean, or the cast throws ClassCastException.
        if (baseBean.getType() == 210
                || baseBean.getType() == 212) {
            MessageGiftBean msgBean = (MessageGiftBean) baseBean;
            this.giftMsg = msgBean.getGiftMsgVO();
            this.sender = msgBean.getSendUser();

            if (TextUtils.equals(msgBean.boxGiftFlag, "1")) {
                this.boxGift = true;
            }
        } else {
            this.giftMsg = (MessageGiftAnimationBean) baseBean;
            this.sender = this.giftMsg.getSendUser();
        }

        if (this.giftMsg != null) {
            this.giftMsg.viewReceiveName = this.giftMsg.receiveNickName; //通过该字段记录展示的接收人（合并显示）
        }

        if (ImageLoader.isContextAlive(context)) {
            // If the gift data or its icon URL is missing, no request starts and the callback is
            // never called.
            if (this.giftMsg == null || this.giftMsg.giftIcon == null) {
                return;
            }
            // The icon URL asks for a 60-pixel resize, and submit decodes into a future target of
            // 60 by 60, so no view is involved.
            GlideArms.with(context)
                    .load(TextHelper.appendImageResize(this.giftMsg.giftIcon, 60))
                    .listener(this)
                    .submit(60, 60);
        }
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The callback must be non-null here, because it is called without a check.
        this.callback.onImageReady(this.giftMsg, this.sender, resource, this.boxGift);
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
