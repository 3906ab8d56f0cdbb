/*
 * Plays a pulled audio stream through PLMediaPlayer, taking the URL, Context, debug flag and play
 * flag from a MediaInfo, and tells registered AudioEventListeners when it is released.
 * setMediaInfo must run before the other calls, since most of them read mediaInfo without a null
 * check. setSpeakerEnabled starts playback: it builds AVOptions, requests audio focus and calls
 * prepare, which replaces any player and loads the URL. pullUrl records the loaded URL, so a
 * repeated start with the same URL only resumes. release (also reached through leaveChannel) stops
 * the player and clears that state.
 */
package com.quatatec.plus.statistic.audience;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.mediaEngine.AudioEventListener;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.media.NoOpAudioEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 七牛音频引擎
 */
public class QiNiuAudienceEngine extends NoOpAudioEngine {
    private final static String TAG = "QiNiuAudienceEngineImpl";

    /**
     * Holds the room data, pull URL, Context and play flag; it is set by setMediaInfo or created
     * empty by getMediaInfo.
     */
    MediaInfo mediaInfo;

    /**
     * The no-argument Handler binds to the looper of the constructing thread; release removes all
     * of its pending callbacks and messages.
     */
    Handler handler;
    PLMediaPlayer mediaPlayer;
    private Context context;
    /**
     * The URL currently loaded into the player; it is null before the first load, after release
     * and after a failed setDataSource.
     */
    private String pullUrl;
    private com.pili.pldroid.player.AVOptions options;
    /**
     * Reset to zero on each new start in setSpeakerEnabled and on release.
     */
    int retryCount;
    private final int maxRetries = 5;
    /**
     * The add methods reject duplicates, and release skips null entries when notifying.
     */
    List<AudioEventListener> listeners = new ArrayList<>();
    boolean debug = false;

    public QiNiuAudienceEngine() {
        super();
        handler = new Handler();
    }

    @Override
    public MediaInfo getMediaInfo() {
        if (mediaInfo == null) mediaInfo = new MediaInfo();
        return mediaInfo;
    }

    @Override
    public void setMediaInfo( MediaInfo mediaInfo) {
        // The flag tested here still belongs to the previous MediaInfo, because debug is updated
        // only after the assignment below.
        if (debug) {
            Log.i(TAG, "setRtcInfo, " + mediaInfo.getRoomId() + "==" + mediaInfo.getMEngineType());
        }
        this.mediaInfo = mediaInfo;
        debug = this.mediaInfo.isDebug();
    }

    @Override
    public int isPlaying() {
        // Returns the MediaInfo flag, which pause sets to 1 and resume sets to 0, not the player's
        // own state.
        return mediaInfo.isPlaying();
    }

    @Override
    public int leaveChannel() {
        if (debug) {
            Log.d(TAG, "leaveChannel !");
        }
        release();
        return 0;
    }

    public int reStart() {
        if (debug) {
            Log.d(TAG, "reStart");
        }
        // Prepares the existing player again without setting a new data source, and does nothing
        // when there is no player.
        if (mediaPlayer != null) {
            mediaPlayer.prepareAsync();
        }
        return 0;
    }

    @Override
    public int pause() {
        if (debug) {
            Log.d(TAG, "pause");
        }
        // The flag is set to 1 and the player paused only while the player reports that it is
        // playing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaInfo.setPlaying(1);
            mediaPlayer.pause();
        }
        return 0;
    }

    public int resume() {
        if (debug) {
            Log.d(TAG, "resume");
        }
        // Starts any existing player whatever its state and records 0 in the play flag.
        if (mediaPlayer != null) {
            mediaInfo.setPlaying(0);
            mediaPlayer.start();
        }
        return 0;
    }

    /**
     * Returns -1 when there is no pull URL or the URL is already loaded, and 0 after a fresh load
     * starts. Example: with "a" loaded, a call with "a" only resumes; a call with "b" builds new
     * options and prepares.
     */
    @Override
    public int setSpeakerEnabled( boolean enable) {
        if (debug) {
            Log.i(TAG, "joinRoom, " + mediaInfo.getRoomId() + "==" + mediaInfo.getMPullUrl());
        }
        if (TextUtils.isEmpty(mediaInfo.getMPullUrl())) {
            return -1;
        }

        if (TextUtils.equals(mediaInfo.getMPullUrl(), pullUrl)) {
            //防止重复进入房间
            resume();
            return -1;
        }

        retryCount = 0;
        options = new com.pili.pldroid.player.AVOptions();
        // 10 * 1000 gives 10000 for the timeout option.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", 0);
        options.setInteger("log-level", 10);
        options.setInteger("start-position", 0);

        // prepare builds the player and sets its wake mode with this Context, so the assignment
        // must come before prepare.
        context = mediaInfo.getContext();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The focus listener is null, so focus changes are not reported back to this engine.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        prepare();
        return 0;
    }

    @Override
    public int release() {
        if (debug) {
            Log.d(TAG, "release");
        }
        // Clearing pullUrl lets a later setSpeakerEnabled load the same URL again instead of only
        // resuming.
        retryCount = 0;
        handler.removeCallbacksAndMessages(null);
        mediaInfo.setOpenStream(false);
        pullUrl = null;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            try {
                mediaPlayer.release();
            } catch (Exception e) {
            }
            mediaPlayer = null;
        }
        for (AudioEventListener listener : listeners) {
            if (listener != null) listener.onRelease();
        }
        return 0;
    }

    @Override
    public int addListener( AudioEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        return 1;
    }

    @Override
    public int removeListener( AudioEventListener listener) {
        if (listeners.contains(listener)) listeners.remove(listener);
        return 1;
    }

    @Override
    public int addListeners( List<AudioEventListener> listeners) {
        if (listeners != null) for (AudioEventListener listener : listeners) {
            if (!this.listeners.contains(listener)) this.listeners.add(listener);
        }
        return 1;
    }

    @Override
    public int removeListeners( List<AudioEventListener> listeners) {
        // Removes nothing unless every given listener is registered, and a null list makes
        // containsAll throw NullPointerException.
        if (this.listeners.containsAll(listeners)) this.listeners.removeAll(listeners);
        return 1;
    }

    final void prepare() {
        if (debug) Log.i(TAG, "prepare, " + mediaInfo.getRoomId() + "==" + mediaInfo.getMPullUrl());
        // An existing player is released first, so each prepare starts from a fresh player with
        // its options and listeners attached once.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            try {
                mediaPlayer.release();
            } catch (Exception e) {
            }
            mediaPlayer = null;
        }
        // After the block above mediaPlayer is always null, so a new player is built on every
        // call.
        if (mediaPlayer == null) {
            mediaPlayer = new PLMediaPlayer(context, options);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setWakeMode(context, 1);
        }
        try {
            // pullUrl is recorded before the data source is set and cleared again if this call
            // fails, so a later call with the same URL loads it again.
            pullUrl = mediaInfo.getMPullUrl();
            mediaPlayer.setDataSource(pullUrl);
            try {
                // An IllegalStateException from prepareAsync is ignored, so the stream is still
                // marked open below.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
            }
        } catch (IOException e) {
            Log.e(TAG, "setDataSource failed", e);
            pullUrl = null;
            return;
        }
        mediaInfo.setOpenStream(true);
    }


    private boolean isNotJoined() {
        // True when no MediaInfo is set or its join flag is false.
        return mediaInfo == null || !mediaInfo.getJoinAgroaSuccess();
    }

    /**
     * Each callback object gets this engine at construction, and prepare attaches all five to
     * every new player.
     */
    private com.pili.pldroid.player.PLOnBufferingUpdateListener bufferingListener = new BufferingListener(this);
    private com.pili.pldroid.player.PLOnCompletionListener completionListener = new CompletionListener(this);
    private com.pili.pldroid.player.PLOnErrorListener errorListener = new ErrorListener(this);
    private com.pili.pldroid.player.PLOnInfoListener infoListener = new AudienceInfoListener(this);
    private com.pili.pldroid.player.PLOnPreparedListener preparedListener = new PreparedListener(this);

}
