/*
 * Handles the HTTP result for SlRoomFullDialogFragment. A non-empty string result opens the hot
 * chat room with it and closes the dialog; a failure shows the message and closes the dialog.
 */
package com.cybetra.yami.ui.community.fragment;

import android.text.TextUtils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;

class SlRoomFullHttpCallback extends HttpCallback {
	final SlRoomFullDialogFragment fragment;

	SlRoomFullHttpCallback(SlRoomFullDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onSuccess(Object data) {
		onRoomSuccess((String) data);
	}

	protected void onRoomSuccess(String data) {
		// An empty or null result leaves the dialog open.
		if (!TextUtils.isEmpty(data)) {
			HotChatRoomActivity.start(fragment.mActivity, 0, data);
			fragment.dismiss();
		}
	}

	@Override
	protected void onFailure(String msg) {
		com.quatatec.plus.statistic.util5.ToastUtils.show(msg);
		fragment.dismiss();
	}

	@Override
	public void onComplete() {

	}
}
