package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

/**
 * Loads a user's head picture at 30×30 dp for a danmaku item and hands it to the callback on the
 * main thread: the loaded picture with true, or the default head with false when the load fails.
 */
public class AvatarLoader extends CustomTarget<Drawable> {

	public interface AvatarCallback {
		void onAvatar(Drawable drawable, boolean loaded);
	}

	private final Context context;
	private final AvatarCallback callback;

	public AvatarLoader(Context context, String url, AvatarCallback callback) {
		super(DensityUtils.dp2px(context, 30.0F), DensityUtils.dp2px(context, 30.0F));
		this.context = context;
		this.callback = callback;

		if (!ImageLoader.isContextAlive(context)) {
			return;
		}

		com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(url).into(this);
	}

	@Override
	public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
		callback.onAvatar(resource, true);
	}

	@Override
	public void onLoadFailed(@Nullable Drawable errorDrawable) {
		callback.onAvatar(ContextCompat.getDrawable(context, R.drawable.icon_default_head), false);
	}

	@Override
	public void onLoadCleared(@Nullable Drawable placeholder) {
	}
}
