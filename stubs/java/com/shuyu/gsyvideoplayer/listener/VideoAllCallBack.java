// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served; a video player): told of a player's playback events (url, then the player's extra objects).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
