/*
 * Butterknife debounced click handler that hands the clicked view to
 * SelectPictureFragment.onViewClicked. Repeated taps in quick succession are dropped by the base
 * class.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectPictureBackClickListener extends DebouncingOnClickListener {
	final SelectPictureFragment_ViewBinding binding;
	final SelectPictureFragment fragment;

	SelectPictureBackClickListener(SelectPictureFragment_ViewBinding binding, SelectPictureFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked(v);
	}
}
