/*
 * Runnable that starts a transparent gift video in the VoiceGiftUtil's MxVideoView. It makes the
 * layouts and the video view visible and registers a GiftVideoEndListener that hides them again at
 * the end. It then loads the source chosen by mode.
 */
package com.cybetra.yami.ui.live.utils;

import android.view.View;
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
        MxVideoView videoView = this.util.videoViewRef == null ? null : this.util.videoViewRef.get();
        // With the reference missing or cleared, nothing is shown and no end listener is
        // registered.
        if (videoView == null) {
            return;
        }
        // The video view and relativeLayoutRef are checked. The linear layout reference is
        // expected to still be live.
        if (!(this.util.relativeLayoutRef == null || this.util.relativeLayoutRef.get() == null)) {
            this.util.relativeLayoutRef.get().setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            this.util.linearLayoutRef.get().setVisibility(View.VISIBLE);
        }
        videoView.setOnVideoEndedListener(new GiftVideoEndListener(this));
        // mode 1 loads util.url. Any other value, such as 0, loads the path passed to the
        // constructor.
        if (this.mode == 1) {
            videoView.setVideoByUrl(this.util.url);
        } else {
            videoView.setVideoFromSD(this.path);
        }
    }
}
