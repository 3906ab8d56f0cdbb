/*
 * Copies the watched view's focus state into symbolValid, which CommandKeyboardListener checks
 * before moving the layout for the keyboard.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

class CommandFocusListener implements View.OnFocusChangeListener {
	final CommandRedpFragment fragment;

	CommandFocusListener(CommandRedpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		fragment.symbolValid = hasFocus;
	}
}
