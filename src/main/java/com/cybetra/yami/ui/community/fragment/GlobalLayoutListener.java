/*
 * Runs after the fragment's list is laid out: it resets the played position and asks
 * CommunityDynamicUtils which visible item's video to auto-play.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.ViewTreeObserver;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PersonalHomeDynamicFragment fragment;

	GlobalLayoutListener(PersonalHomeDynamicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onGlobalLayout() {
		fragment.lastPlayedPosition = -1;
		CommunityDynamicUtils.dispatchVisibleVideo("4", fragment.adapter.getData(), 0, fragment.layoutManager,
				fragment.visibleRect, new ScrollPositionCallback(GlobalLayoutListener.this));
		// Removing itself means the dispatch happens on the first layout pass only, not on every
		// later one.
		fragment.mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}
}
