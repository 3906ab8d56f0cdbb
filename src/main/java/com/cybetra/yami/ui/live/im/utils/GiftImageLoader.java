/*
 * Fills a chat-room gift bean's receiver label and loads its gift icon. viewReceiveName is
 * computed only when it is empty. The icon is then requested through Glide with full disk caching
 * at a square 20 dp size. On success the bean and drawable go to the callback. A dead context, a
 * bean without gift data or a failed load gives no callback.
 */
package com.cybetra.yami.ui.live.im.utils;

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
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.common.utils.DensityUtils;

public class GiftImageLoader implements RequestListener<Drawable> {

	/**
	 * Pixel size of 20 dp, computed once from the first live context and then shared by every
	 * instance; 0 means not yet computed.
	 */
	private static int iconSize = 0;

	private ChatRoomMessageGiftBean giftBean;
	private GiftImageCallback callback;

	public GiftImageLoader(Context context, ChatRoomMessageGiftBean bean, GiftImageCallback callback) {
		giftBean = bean;
		this.callback = callback;

		if (TextUtils.isEmpty(giftBean.viewReceiveName)) {
			// allMacFlag 1 with any receiver count other than one gives the fixed label. Otherwise
			// the nicknames are joined with 、 and the trailing separator is removed. For example,
			// receivers A and B give "A、B", a single receiver gives just its name, and an empty
			// list gives an empty string.
			if (bean.allMacFlag == 1 && bean.receiverList.size() != 1) {
				giftBean.viewReceiveName = "全麦";
			} else {
				StringBuilder builder = new StringBuilder();
				for (ChatRoomReceiverBean receiver : bean.receiverList) {
					builder.append(receiver.receiveNickName + "、");
				}
				if (builder.length() > 0) {
					builder.delete(builder.length() - 1, builder.length());
				}
				giftBean.viewReceiveName = builder.toString();
			}
		}

		if (!ImageLoader.isContextAlive(context)) {
			return;
		}


		if (iconSize == 0) {
			iconSize = DensityUtils.dp2px(context, 20.0F);
		}


		if (giftBean.getGiftMsgVO() != null) {
			com.jess.arms.http.imageloader.glide.GlideArms.with(context).load(StringUtils.resizeImageUrl(giftBean.getGiftMsgVO().giftIcon, 60))
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.addListener(this)
					.submit(iconSize, iconSize);
		}
	}


	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		callback.onImageReady(giftBean, resource);
		return false;
	}

	@Override
	public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		return false;
	}

	public interface GiftImageCallback {

		void onImageReady(ChatRoomMessageGiftBean bean, Drawable drawable);
	}

}
