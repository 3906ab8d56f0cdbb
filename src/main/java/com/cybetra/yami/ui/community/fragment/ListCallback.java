/*
 * Visible-video callback bound to the list fragment: it starts autoplay at the reported position,
 * or sets the playing position to -1 when no video is visible.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class ListCallback implements CommunityDynamicUtils.VisibleVideoCallback {
    final DynamicListFragment fragment;

    ListCallback(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibleVideo(int position) {
        fragment.autoPlayVideo(position);
    }

    @Override
    public void onNoneVisible() {
        // -1 marks that no item is playing.
        fragment.playingPosition = -1;
    }
}
