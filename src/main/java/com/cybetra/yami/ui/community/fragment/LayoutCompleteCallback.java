/*
 * Receives the visible-video result for PersonalHomeDynamicFragment. A found position is
 * auto-played, and when none is visible the last played position is reset to -1.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class LayoutCompleteCallback implements CommunityDynamicUtils.VisibleVideoCallback {
	final PersonalHomeDynamicFragment fragment;

	LayoutCompleteCallback(PersonalHomeDynamicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onVisibleVideo(int position) {
		fragment.autoPlayVideo(position);
	}

	@Override
	public void onNoneVisible() {
		fragment.lastPlayedPosition = -1;
	}
}
