// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served; a video player): what the playing video view is told by the manager.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onVideoPause();

    void onVideoResume();
}
