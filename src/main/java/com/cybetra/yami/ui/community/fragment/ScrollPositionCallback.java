/*
 * Relays visible-video results to the fragment held by the GlobalLayoutListener. A visible
 * position is auto-played, and none visible resets the last played position to -1.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class ScrollPositionCallback implements CommunityDynamicUtils.VisibleVideoCallback {
	final GlobalLayoutListener outer;

	ScrollPositionCallback(GlobalLayoutListener outer) {
		this.outer = outer;
	}

	@Override
	public void onVisibleVideo(int position) {
		outer.fragment.autoPlayVideo(position);
	}

	@Override
	public void onNoneVisible() {
		outer.fragment.lastPlayedPosition = -1;
	}
}
