package com.cybetra.yami.ui.community.widget;

class HideBottomContainerRunnable implements Runnable {
    final VideoDetailsControlVideo video;

    HideBottomContainerRunnable(VideoDetailsControlVideo videoDetailsControlVideo) {
        this.video = videoDetailsControlVideo;
    }

    @Override
    public void run() {
        if (this.video.mBottomContainer != null && this.video.mBottomContainer.getVisibility() == 0) {
            this.video.mBottomContainer.setVisibility(8);
            this.video.mBottomProgressBar.setVisibility(0);
        }
    }
}
