/*
 * Receives the result of a text check for a command red packet. On success it requires a bound
 * phone, showing the bind dialog otherwise, then submits the packet through the fragment's
 * presenter. On failure it shows a toast and re-enables the send button.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.liveroom.RedPacketPresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;

class CommandSendCallback implements CheckTextCallback {
	final CommandRedpFragment fragment;

	CommandSendCallback(CommandRedpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		if (!AuthSession.isPhoneBound()) {
			DialogUtils.showBindPhoneDialog(fragment.getActivity());
			return;
		}

		RedPacketPresenter presenter = fragment.presenter;
		presenter.submitRedPacket(fragment.liveRoomId, fragment.symbolCount, "1", fragment.redpCount, fragment.command);
	}

	@Override
	public void onFailure(int code, String msg, String sensitiveWords) {
		ToastUtils.showToast("内容不合法~");
		fragment.tvSendRedp.setEnabled(true);
	}
}
