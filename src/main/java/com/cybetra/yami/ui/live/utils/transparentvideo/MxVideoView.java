// Stand-in for the room's transparent-video renderer (a gift video with an alpha channel drawn by
// a GL decoder): video can't be decoded or drawn here, so a video set on it plays as ended at once.
package com.cybetra.yami.ui.live.utils.transparentvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a gift video from a URL or from a file and tells its listener when the video has ended.
 */
public class MxVideoView extends View {

    public interface OnVideoEndedListener {
        void onVideoEnded();
    }

    private OnVideoEndedListener onVideoEndedListener;

    public MxVideoView(Context context) {
        super(context);
    }

    public MxVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoEndedListener(OnVideoEndedListener listener) {
        this.onVideoEndedListener = listener;
    }

    public void setVideoByUrl(String url) {
        play();
    }

    public void setVideoFromSD(String path) {
        play();
    }

    private final Runnable reportEnded = () -> {
        if (onVideoEndedListener != null) {
            onVideoEndedListener.onVideoEnded();
        }
    };

    /** Nothing is playing here, so stopping only drops a pending end report. */
    public void stop() {
        removeCallbacks(reportEnded);
    }

    private void play() {
        post(reportEnded);
    }
}
