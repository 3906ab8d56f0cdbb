// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): plays a source through Android's own
// MediaPlayer and reports to the PL listeners (prepared, completion, error, info, buffering).
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private final AVOptions options;
    private PLOnPreparedListener onPreparedListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private long prepareStart;

    public PLMediaPlayer(Context context) {
        this(context, new AVOptions());
    }

    public PLMediaPlayer(Context context, AVOptions options) {
        // The options are kept but never handed to the MediaPlayer, so settings such as timeouts
        // or codec choice have no effect, unlike PLDroidPlayer, which applies them.
        this.options = options;
        player.setOnPreparedListener(mp -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared((int) (System.currentTimeMillis() - prepareStart));
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        // The code passed on is Android MediaPlayer's own error code, not one of PLDroidPlayer's
        // error constants.
        player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(what));
        player.setOnInfoListener((mp, what, extra) -> {
            if (onInfoListener != null) {
                onInfoListener.onInfo(what, extra);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(percent);
            }
        });
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    public void prepareAsync() {
        prepareStart = System.currentTimeMillis();
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }
}
