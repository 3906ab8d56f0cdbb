package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * The merged-gift loader as the chat room rows call it: the same work as MergeGiftImageLoader;
 * from names where the row is shown (the chat room rows pass 2); the loading does not depend on it.
 */
public class MergeGiftUtil extends MergeGiftImageLoader {

	public MergeGiftUtil(Context context, int from, BaseBean bean, MergeGiftCallback callback) {
		super(context, bean, callback);
	}
}
