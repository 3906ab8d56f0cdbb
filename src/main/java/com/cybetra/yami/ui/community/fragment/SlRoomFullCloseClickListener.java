/*
 * Butterknife debounced click handler that passes the clicked view to
 * SlRoomFullDialogFragment.onClick. Taps following each other too quickly are ignored by the base
 * class.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlRoomFullCloseClickListener extends DebouncingOnClickListener {
	final SlRoomFullDialogFragment_ViewBinding binding;
	final SlRoomFullDialogFragment fragment;

	SlRoomFullCloseClickListener(SlRoomFullDialogFragment_ViewBinding binding, SlRoomFullDialogFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onClick(v);
	}
}
