/*
 * Callback for CommunityDynamicUtils.dispatchVisibleVideo that reaches the personal home fragment
 * through the scroll listener's field.
 */
package com.cybetra.yami.ui.community.fragment;

import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;

class VideoScrollListener implements CommunityDynamicUtils.VisibleVideoCallback {
    final PersonalHomeScrollListener scrollListener;

    VideoScrollListener(PersonalHomeScrollListener scrollListenerParam) {
        this.scrollListener = scrollListenerParam;
    }

    /**
     * The index of the visible video goes straight to autoPlayVideo.
     */
    @Override
    public void onVisibleVideo(int visibleIn) {
        scrollListener.fragment.autoPlayVideo(visibleIn);
    }

    @Override
    public void onNoneVisible() {
        // -1.0 is stored so that no earlier index remains recorded as the last played one.
        scrollListener.fragment.lastPlayedPosition = -1.0;
    }
}
