package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.im.BaseBean;

/**
 * The gift-message loader as the hot-chat gift rows call it (types 210 and 212): the same work as
 * GiftAnimationImageLoader, and the loaded gift icon is also shown in the row's gift view. The
 * rows pass 1 for where they are shown; the loading does not depend on it.
 */
public class GiftAnimatorB extends GiftAnimationImageLoader {

	private ImageView giftView;

	public GiftAnimatorB(Context context, int from, ImageView giftView, BaseBean bean, GiftAnimationCallback callback) {
		super(context, bean, callback);
		this.giftView = giftView;
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		if (giftView != null) {
			giftView.setImageDrawable(resource);
		}
		return super.onResourceReady(resource, model, target, dataSource, isFirstResource);
	}
}
