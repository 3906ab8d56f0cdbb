/*
 * Prepares a gift message for display. The constructor fills in a receiver label when none is set,
 * then asks Glide to load the gift icon at a fixed 20dp square, with itself as the load listener.
 * When the image arrives, onResourceReady hands the gift and drawable to OnGiftReadyListener. A
 * failed load reports nothing to that listener.
 */
package com.quatatec.plus.statistic.gift2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;

public class GiftIconListener implements RequestListener<android.graphics.drawable.Drawable> {
	private ChatRoomMessageGiftBean gift;
	private OnGiftReadyListener listener;
	/**
	 * Static so the 20dp pixel size is computed once per process from the first context seen.
	 */
	private static int giftIconSize;

	public GiftIconListener(Context context, final ChatRoomMessageGiftBean gift, final OnGiftReadyListener listener) {
		this.gift = gift;
		this.listener = listener;
		if (TextUtils.isEmpty(this.gift.viewReceiveName)) {
			// "全麦" is used only when the flag is 1 and there is not exactly one receiver. With a
			// single receiver, that receiver's nickname is shown even when the flag is set.
			if (gift.allMacFlag == 1 && gift.receiverList.size() != 1) {
				this.gift.viewReceiveName = "全麦";
			} else {
				StringBuilder sb = new StringBuilder();
				for (ChatRoomReceiverBean receiver : gift.receiverList) {
					sb.append(receiver.receiveNickName + "、");
				}
				// This drops the trailing "、".
				if (sb.length() > 0) {
					sb.delete(sb.length() - 1, sb.length());
				}
				this.gift.viewReceiveName = sb.toString();
			}
		}


		// The receiver label is filled in even when the context is no longer usable, but the icon
		// is only requested for a live context.
		if (!ImageLoader.isContextAlive(context)) {
			return;
		}
		if (giftIconSize == 0) {
			giftIconSize = dpToPx(context, 20f);
		}
		if (this.gift.getGiftMsgVO() != null) {
			com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(TextHelper.appendImageResize(this.gift.getGiftMsgVO().giftIcon, 60)).diskCacheStrategy(DiskCacheStrategy.ALL).listener(this).submit(giftIconSize, giftIconSize);
		}
	}

	public static int dpToPx(Context context, float dp) {
		// Adds 0.5 before truncating to round to the nearest pixel, so 20dp at density 3.0 gives
		// 60.5, which becomes 60. With no context, the density is taken as 2.
		return (int) (context == null ? (dp * 2) : (dp * context.getResources().getDisplayMetrics().density + 0.5f));
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
		// Returning false lets Glide handle the failure itself, and onGiftReady is not called.
		return false;
	}

	@Override
	public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
		this.listener.onGiftReady(this.gift, resource);
		// Returning false lets Glide still deliver the drawable to the submit target.
		return false;
	}

	public interface OnGiftReadyListener {
		void onGiftReady(ChatRoomMessageGiftBean gift, android.graphics.drawable.Drawable drawable);
	}
}
