package com.cybetra.yami.ui.community.utils;

import android.view.View;
import android.view.ViewGroup;

import com.pili.pldroid.player.widget.PLVideoView;

/** Ends a live-room preview: the player stops, and it and its cover leave the card they were put in. */
public class PreviewPlayerUtils {

    public static void stopPreview(PLVideoView videoView, View coverView) {
        if (videoView != null) {
            videoView.stopPlayback();
            removeFromParent(videoView);
        }
        removeFromParent(coverView);
    }

    private static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
