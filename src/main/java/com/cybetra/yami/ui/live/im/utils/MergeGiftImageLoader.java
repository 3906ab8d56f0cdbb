/*
 * Loads the image for a merged gift message. Box gifts use boxGiftUrl and others use giftIcon,
 * resized to 60 and fetched by Glide at 60 by 60 px. The loader listens to its own request and
 * passes bean, drawable and the box flag to the callback on success. A dead context, a null URL or
 * a failed load ends without a callback.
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

public class MergeGiftImageLoader implements RequestListener<Drawable> {

	private MessageMergeGiftBean bean;
	private boolean isBoxGift;
	private MergeGiftCallback callback;

	public MergeGiftImageLoader(Context context, BaseBean baseBean, MergeGiftCallback callback) {

		this.callback = callback;
		bean = (MessageMergeGiftBean) baseBean;
		String url = null;
		// The flag is copied here, so the callback reports the URL choice made at construction
		// even if the bean changes later.
		isBoxGift = bean.isBoxGift;
		if (isBoxGift) {
			url = bean.boxGiftUrl;
		} else {
			url = bean.giftIcon;
		}

		if (!ImageLoader.isContextAlive(context)) {
			return;
		}
		if (bean == null || url == null) {
			return;
		}
		com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(StringUtils.resizeImageUrl(url, 60)).addListener(this).submit(60, 60);
	}


	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		callback.onGiftImageReady(bean , resource, isBoxGift);
		return false;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		return false;
	}

	public interface MergeGiftCallback {
		void onGiftImageReady(MessageMergeGiftBean bean, Drawable resource, boolean isBoxGift);
	}

}
