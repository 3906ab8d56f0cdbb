/*
 * After each edit, records whether the trimmed command is non-empty, shows the character count,
 * and asks the fragment to refresh its send button.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cybetra.yami.R;

class CommandInputWatcher implements TextWatcher {
	final CommandRedpFragment fragment;

	CommandInputWatcher(CommandRedpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(fragment.tvInputCommand.getText().toString().trim())) {
			fragment.commandFilled = false;
		} else {
			fragment.commandFilled = true;
		}
		// The count uses the untrimmed length, so three spaces leave commandFilled false while the
		// counter shows 3 in the darker colour.
		int length = fragment.tvInputCommand.length();
		if (length == 0) {
			fragment.tvInputCommandCount.setTextColor(fragment.getResources().getColor(R.color.color_D9DADD));
		} else {
			fragment.tvInputCommandCount.setTextColor(fragment.getResources().getColor(R.color.color_AEB0B3));
		}

		fragment.tvInputCommandCount.setText(length + "");

		fragment.updateSendButton();
	}
}
