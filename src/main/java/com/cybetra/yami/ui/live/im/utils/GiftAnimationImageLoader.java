/*
 * Prepares a gift animation entry and loads its icon. The constructor pulls the animation data and
 * sender out of the bean and fills viewReceiveName, then requests the icon through Glide at 60 by
 * 60 px. viewReceiveName is set even when no request follows. On success the loader, as its own
 * request listener, hands animation, sender, drawable and the box-gift flag to the callback.
 * Skipped requests and failed loads give no callback.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;

public class GiftAnimationImageLoader implements RequestListener<Drawable> {

	private MessageGiftAnimationBean giftAnimation;
	private MessageUserBean sendUser;
	private GiftAnimationCallback callback;
	private boolean boxGift;

	public GiftAnimationImageLoader(Context context, BaseBean bean, GiftAnimationCallback callback) {

		this.callback = callback;
		this.boxGift = false;
		// Types 210 and 212 arrive as a MessageGiftBean that wraps the animation data. Only these
		// two types can set boxGift, and only when boxGiftFlag is the string "1". Every other type
		// is cast directly to MessageGiftAnimationBean.
		if (bean.getType() == 210 || bean.getType() == 212) {
			MessageGiftBean gift = (MessageGiftBean) bean;
			giftAnimation = gift.getGiftMsgVO();
			sendUser = gift.getSendUser();
			if (TextUtils.equals(gift.boxGiftFlag, "1")) {
				this.boxGift = true;
			}
		} else {
			giftAnimation = (MessageGiftAnimationBean) bean;
			sendUser = giftAnimation.getSendUser();
		}

		if (giftAnimation != null) {
			// With no current anchor info the name is empty, so a receiver nickname that is also
			// empty gets the fixed label. A null nickname does not, because TextUtils.equals
			// treats null and empty as different.
			String anchorName = ImUserState.getCurrentAnchorInfo() == null ? "" :ImUserState.getCurrentAnchorInfo().getName();
			if (TextUtils.equals(giftAnimation.receiveNickName, anchorName)) {
				giftAnimation.viewReceiveName = "主播";
			}else {
				giftAnimation.viewReceiveName  = giftAnimation.receiveNickName;
			}
		}

		if (!ImageLoader.isContextAlive(context)) {
			return;
		}
		if (giftAnimation == null || giftAnimation.giftIcon == null) {
			return;
		}
		com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(StringUtils.resizeImageUrl(giftAnimation.giftIcon, 60)).addListener(this).submit(60, 60);

	}


	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		callback.onAnimationImageReady(giftAnimation,sendUser, resource, boxGift);
		return false;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		return false;
	}


	public interface GiftAnimationCallback {

		void onAnimationImageReady(MessageGiftAnimationBean giftAnimation,MessageUserBean sendUser, Drawable drawable, boolean boxGift);
	}

}
