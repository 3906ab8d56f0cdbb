// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a video player): a view that takes a video path and
// start/pause/stop calls and keeps its cover view shown; no video is decoded or drawn here.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoView extends FrameLayout {
    private String videoPath;
    private AVOptions avOptions;
    private boolean looping;
    private int aspectRatio;
    private boolean playing;
    private float volume = 1f;
    private View coverView;
    private View bufferingIndicator;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public void setAVOptions(AVOptions options) {
        avOptions = options;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        volume = Math.max(leftVolume, rightVolume);
    }

    public void setCoverView(View view) {
        coverView = view;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void start() {
        playing = videoPath != null;
        if (coverView != null) {
            coverView.setVisibility(VISIBLE);
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
    }

    /** A member of the player under a shortened name that no call shows the job of: does nothing here. */
    public void e() {
    }

}
