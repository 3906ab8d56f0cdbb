/*
 * Answers a dialog on the command red packet screen: cancelling finishes the host activity, and
 * confirming does nothing here.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.common.utils.DialogUtils;

class CommandLoginCallback implements DialogUtils.OnActionListener {
	final CommandRedpFragment fragment;

	CommandLoginCallback(CommandRedpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel() {
		fragment.getActivity().finish();
	}

	@Override
	public void onConfirm() {

	}
}
