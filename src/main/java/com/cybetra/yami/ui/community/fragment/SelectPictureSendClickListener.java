/*
 * Butterknife debounced click handler that sends the clicked view to
 * SelectPictureFragment.onViewClicked. Taps in quick succession are filtered out by the base
 * class.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPictureSendClickListener extends DebouncingOnClickListener {
	final SelectPictureFragment_ViewBinding binding;
	final SelectPictureFragment fragment;

	SelectPictureSendClickListener(SelectPictureFragment_ViewBinding binding, SelectPictureFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked(v);
	}
}
