/*
 * Loads the icon of a merged gift message at 60x60 through Glide and, once the image is ready,
 * hands the bean, the drawable and the box flag to a GiftReadyCallback. The constructor starts the
 * load itself and registers this object as the request listener, so creating the object is all a
 * caller has to do. A failed load is never reported to the callback.
 */
package com.quatatec.plus.statistic.gift;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.TextHelper;

public class GiftImageListener implements RequestListener<Drawable> {

    private GiftReadyCallback callback;
    private MessageMergeGiftBean giftBean;
    private boolean boxGift;

    public GiftImageListener(Context context, BaseBean baseBean, GiftReadyCallback callback) {
        this.callback = callback;
        this.giftBean = (MessageMergeGiftBean) baseBean;
        if (giftBean == null) return;
        String url;
        // The assignment inside the condition saves the box flag for onResourceReady and picks the
        // URL: box gifts use boxGiftUrl, all others giftIcon.
        if (boxGift = giftBean.isBoxGift) {
            url = giftBean.boxGiftUrl;
        } else {
            url = giftBean.giftIcon;
        }
        // When the context is no longer alive or the chosen URL is null, no request starts and the
        // callback is never called.
        if (!ImageLoader.isContextAlive(context) || giftBean == null || url == null) return;
        // 60x60 图片
        com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                .load(TextHelper.appendImageResize(url, 60))
                .listener(this).submit(60, 60);
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, and the callback gets nothing.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        callback.onGiftReady(giftBean, resource, boxGift);
        // Returning false lets Glide still pass the drawable on to the target.
        return false;
    }

    public interface GiftReadyCallback {
        void onGiftReady(MessageMergeGiftBean bean, Drawable drawable, boolean boxGift);
    }
}
