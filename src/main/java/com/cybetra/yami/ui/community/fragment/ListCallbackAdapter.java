/*
 * Visible-video callback used by DynamicScrollListener; it reaches the list fragment through that
 * listener to autoplay the reported position or to reset playingPosition to -1.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class ListCallbackAdapter implements CommunityDynamicUtils.VisibleVideoCallback {
    final DynamicScrollListener outer;

    ListCallbackAdapter(DynamicScrollListener outer) {
        this.outer = outer;
    }

    @Override
    public void onVisibleVideo(int position) {
        outer.fragment.autoPlayVideo(position);
    }

    @Override
    public void onNoneVisible() {
        outer.fragment.playingPosition = -1;
    }
}
