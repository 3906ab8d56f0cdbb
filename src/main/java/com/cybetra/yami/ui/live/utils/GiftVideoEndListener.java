/*
 * Runs when a transparent gift video finishes. It tells the VoiceGiftUtil's listener, then hides
 * that util's video view and linear layout. The util is reached through the GiftVideoPlayTask that
 * registered this listener.
 */
package com.cybetra.yami.ui.live.utils;

import android.view.View;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;

class GiftVideoEndListener implements MxVideoView.OnVideoEndedListener {
    final GiftVideoPlayTask task;

    GiftVideoEndListener(GiftVideoPlayTask giftVideoPlayTask) {
        this.task = giftVideoPlayTask;
    }

    @Override
    public void onVideoEnded() {
        // The listener is notified before the views are hidden. Each weak reference is checked for
        // both null and a cleared referent.
        if (this.task.util.listener != null) {
            this.task.util.listener.onAnimationEnd();
        }
        if (!(this.task.util.videoViewRef == null || this.task.util.videoViewRef.get() == null)) {
            this.task.util.videoViewRef.get().setVisibility(View.GONE);
        }
        if (this.task.util.linearLayoutRef != null && this.task.util.linearLayoutRef.get() != null) {
            this.task.util.linearLayoutRef.get().setVisibility(View.GONE);
        }
    }
}
