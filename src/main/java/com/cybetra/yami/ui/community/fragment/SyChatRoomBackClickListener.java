/*
 * Debounced click handler that passes the clicked view to SyChatRoomListFragment.onClick. The
 * Butterknife base class ignores taps that follow too closely.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SyChatRoomBackClickListener extends DebouncingOnClickListener {
	final SyChatRoomListFragment_ViewBinding binding;
	final SyChatRoomListFragment fragment;

	SyChatRoomBackClickListener(SyChatRoomListFragment_ViewBinding binding, SyChatRoomListFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onClick(v);
	}
}
