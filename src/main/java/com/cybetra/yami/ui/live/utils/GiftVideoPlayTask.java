package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;

class GiftVideoPlayTask implements Runnable {
    final int mode;
    final String path;
    final VoiceGiftUtil util;

    GiftVideoPlayTask(VoiceGiftUtil voiceGiftUtil, int i, String str) {
        this.util = voiceGiftUtil;
        this.mode = i;
        this.path = str;
    }

    @Override
    public void run() {
        // Only relativeLayoutRef is checked. The video view and linear layout references are
        // expected to still be live.
        if (!(this.util.relativeLayoutRef == null || this.util.relativeLayoutRef.get() == null)) {
            this.util.relativeLayoutRef.get().setVisibility(0);
            ((MxVideoView) this.util.videoViewRef.get()).setVisibility(0);
            this.util.linearLayoutRef.get().setVisibility(0);
        }
        ((MxVideoView) this.util.videoViewRef.get()).setOnVideoEndedListener(new GiftVideoEndListener(this));
        // Mode 1 streams util.url. Any other mode plays the local path.
        if (this.mode == 1) {
            ((MxVideoView) this.util.videoViewRef.get()).setVideoByUrl(this.util.url);
        } else {
            ((MxVideoView) this.util.videoViewRef.get()).setVideoFromSD(this.path);
        }
    }
}
