/*
 * Debounced click handler that forwards the clicked view to SlRoomFullDialogFragment.onClick. The
 * Butterknife base class drops taps that arrive too close together.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlRoomFullClickListener extends DebouncingOnClickListener {
	final SlRoomFullDialogFragment_ViewBinding binding;
	final SlRoomFullDialogFragment fragment;

	SlRoomFullClickListener(SlRoomFullDialogFragment_ViewBinding binding, SlRoomFullDialogFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onClick(v);
	}
}
