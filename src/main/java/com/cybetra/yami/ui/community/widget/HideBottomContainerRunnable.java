/*
 * When run, hides the video's bottom control container and shows the bottom progress bar in its
 * place. Nothing changes unless the container exists and is currently VISIBLE, so a second run
 * does nothing.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;

class HideBottomContainerRunnable implements Runnable {
    final VideoDetailsControlVideo video;

    HideBottomContainerRunnable(VideoDetailsControlVideo videoDetailsControlVideo) {
        this.video = videoDetailsControlVideo;
    }

    @Override
    public void run() {
        if (this.video.mBottomContainer != null && this.video.mBottomContainer.getVisibility() == View.VISIBLE) {
            this.video.mBottomContainer.setVisibility(View.GONE);
            this.video.mBottomProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
