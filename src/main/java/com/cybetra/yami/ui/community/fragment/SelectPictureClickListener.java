/*
 * Butterknife debounced click handler that passes the clicked view on to
 * SelectPictureFragment.onViewClicked. The base class ignores taps that follow too closely.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPictureClickListener extends DebouncingOnClickListener {
	final SelectPictureFragment_ViewBinding binding;
	final SelectPictureFragment fragment;

	SelectPictureClickListener(SelectPictureFragment_ViewBinding binding, SelectPictureFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked(v);
	}
}
