/*
 * Adapts a VisibilityListener for a VideoDetailsControlVideo. The video and the wrapped listener
 * are fixed at construction. The bar's visibility is read at the moment of each callback, so the
 * wrapped listener always sees the bar's state at that time, whatever triggered the change.
 */
package com.cybetra.yami.ui.community.widget;

import com.quatatec.plus.statistic.visibility.VisibilityListener;

class BottomProgressCallback implements VisibilityListener {
    final VisibilityListener listener;
    final VideoDetailsControlVideo video;

    BottomProgressCallback(VideoDetailsControlVideo videoDetailsControlVideo, VisibilityListener visibilityListener) {
        this.video = videoDetailsControlVideo;
        this.listener = visibilityListener;
    }

    // Forwards the bottom progress bar's visibility instead of the reported one.
    @Override
    public void onVisibilityChanged(int visibility) {
        this.listener.onVisibilityChanged(this.video.mBottomProgressBar.getVisibility());
    }
}
