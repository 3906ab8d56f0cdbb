/*
 * Starts a Glide load of a gift's icon in its constructor and hands the gift bean to GiftCallback
 * only after the icon is ready; a failed load, a dead context, a null bean or a null icon means
 * the callback is never called.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;

public class GiftIconListener implements RequestListener<Drawable> {

    private BaseBean baseBean;
    private GiftCallback callback;

    public GiftIconListener(Context context, BaseBean baseBean, GiftCallback callback) {
        this.callback = callback;
        this.baseBean = baseBean;
        // The cast requires baseBean to be a MessageMergeGiftBean or null; any other BaseBean type
        // throws ClassCastException here.
        MessageMergeGiftBean bean = ((MessageMergeGiftBean) baseBean);
        if (ImageLoader.isContextAlive(context) && bean != null && bean.giftIcon != null) {
            // The icon url is resized to 60 and submitted at 60 by 60 pixels without a view
            // target.
            com.jess.arms.http.imageloader.glide.GlideArms.with(context)
                    .load(StringUtils.resizeImageUrl(bean.giftIcon, 60))
                    .addListener(this)
                    .submit(60, 60);
        }
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        callback.onGiftReady(baseBean);
        return false;
    }

    public interface GiftCallback {
        void onGiftReady(BaseBean baseBean);
    }

}
