/*
 * Scroll listener for SelectPictureFragment's list that passes scroll-state changes and scroll
 * offsets straight on to the base RecyclerView listener.
 */
package com.cybetra.yami.ui.community.fragment;

import androidx.recyclerview.widget.RecyclerView;

class PictureScrollListener extends RecyclerView.OnScrollListener {
	final SelectPictureFragment fragment;

	PictureScrollListener(SelectPictureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		recyclerView.canScrollVertically(-1);
		super.onScrolled(recyclerView, dx, dy);
	}
}
