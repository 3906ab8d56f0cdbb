package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * The gift-message loader as the chat room rows call it: the same work as GiftAnimationImageLoader;
 * from names where the row is shown (the chat room rows pass 2); the loading does not depend on it.
 */
public class GiftHelper extends GiftAnimationImageLoader {

	public GiftHelper(Context context, int from, BaseBean bean, GiftAnimationCallback callback) {
		super(context, bean, callback);
	}
}
