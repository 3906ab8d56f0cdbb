/*
 * Plays one audio clip at a time through a shared PLMediaPlayer and reports start, resume, pause
 * and stop to one PlayerCallback at a time. Each report also posts an "ON_MUTE_STREAM_VOICE"
 * event: true on start and resume, false on pause and stop. playAudioWithCallback releases any
 * earlier player, builds a new one and prepares it asynchronously. The new callback is only
 * installed once the clip is prepared and started, after the old callback has had its stop. A stop
 * report clears the callback, so each callback receives onStop at most once. The speakerphone flag
 * decides the audio routing when a clip is prepared.
 */
package com.quatatec.plus.statistic.voice;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.app.App;

public class MediaPlayerManager{
    private static MediaPlayerManager instance;

    private  PLMediaPlayer player;

    private String filePath;

    /**
     * Read only in the prepared listener, so a change affects the next clip, not the one already
     * playing.
     */
    private  boolean speakerphoneOn = true;

    private AVOptions playerOptions;

    /**
     * Set by pause and cleared by resume and stop. resume only restarts playback while this is
     * set.
     */
    private boolean paused;

    private final int STATE_START = 1;
    private final int STATE_RESUME = 2;
    private final int STATE_PAUSE = 3;
    private final int STATE_STOP = 4;

    private AudioManager audioManager;

    private PlayerCallback callback;

    /**
     * Creates the shared manager on first use. Every later call returns that same object.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                instance = new MediaPlayerManager();
            }
        }
        return instance;
    }


    public void playAudio(final String voicePath, final PLOnCompletionListener onCompletionListener) {
        playAudioWithCallback(voicePath, onCompletionListener, new PlayerCallback());
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isPlaying() {
        return null != player && player.isPlaying();
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    public void pause() {
        if (null != player && player.isPlaying()) {
            player.pause();
            paused = true;
        }

        // The callback gets onPause even when nothing was playing.
        notifyCallback(STATE_PAUSE);
    }


    /**
     * Frees the player without notifying or clearing the callback.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void resume() {
        // Without an earlier pause, only the resume report goes out and playback is untouched.
        if (null != player && paused) {
            player.start();
            paused = false;
        }

        notifyCallback(STATE_RESUME);
    }

    public void stop() {
        if (null != player && player.isPlaying()) {
            player.stop();
            paused = false;
        }

        // The callback receives onStop and is cleared whether or not anything was playing.
        notifyCallback(STATE_STOP);
    }

    public void playAudioWithCallback(final String voicePath, final PLOnCompletionListener onCompletionListener, PlayerCallback callback) {
        this.filePath = voicePath;
        Log.d("FILE_PATH","playAudio: "+voicePath);
        try {
            // A player left from an earlier clip is released, and a new one is created for each
            // clip.
            if (player != null) {
                player.release();
                player = null;
            }
            if (player == null) {
                playerOptions = new AVOptions();
                // The timeout value is 10 * 1000 = 10000.
                playerOptions.setInteger("timeout", 10 * 1000);
                playerOptions.setInteger("mediacodec", 2);
                player = new PLMediaPlayer(App.getAppContext(), playerOptions);
            }

            // Routing on prepare: with the speakerphone off, the speaker is turned off and the
            // mode is set to MODE_IN_COMMUNICATION; otherwise the speaker is turned on and the
            // mode is set to MODE_NORMAL. Playback then starts and this clip's callback is
            // installed.
            player.setOnPreparedListener(mp -> {
                if (audioManager == null) {
                    audioManager = (AudioManager) App.getAppContext().getSystemService(Context.AUDIO_SERVICE);
                }

                if (!speakerphoneOn) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.requestAudioFocus(null,
                            AudioManager.MODE_NORMAL, AudioManager.AUDIOFOCUS_GAIN);

                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.requestAudioFocus(null,
                            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }

                player.start();

                // Until this point, events such as pause have no callback to reach, because the
                // stop below has already cleared the previous one.
                this.callback = callback;
                notifyCallback(STATE_START);
            });
            // Ends the previous clip's callback: it receives onStop and is cleared before this
            // clip's callback is set on prepare.
            notifyCallback(STATE_STOP);
            // On completion, the caller's listener runs first; then the stop report fires and
            // clears the callback.
            player.setOnCompletionListener(() -> {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
                notifyCallback(STATE_STOP);
            });
            AudioManager audioManager = (AudioManager) App.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.requestAudioFocus(null,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            // Playback starts in the prepared listener, not here.
            player.setDataSource(voicePath);
            player.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, the current callback and this clip's callback get a stop event so
            // their views reset.
            stop();
            this.callback = callback;
            notifyCallback(STATE_STOP);
        }
    }

    /**
     * 获取媒体文件的总进度
     */
    public long getDuration() {
        if (null != player) {
            return player.getDuration();
        }
        return 0;
    }

    public void setSpeakerphoneOn(boolean on) {
        this.speakerphoneOn = on;
    }

    /**
     * Does nothing while no callback is installed.
     */
    private void notifyCallback(int state) {
        if (callback == null) return;

        switch (state) {
            case STATE_START:
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
                this.callback.onStart(player);
                break;
            case STATE_RESUME:
                callback.onResume(player);
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
                break;
            case STATE_PAUSE:
                callback.onPause(player);
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", false);
                break;
            case STATE_STOP:
                callback.onStop(player);
                // Clearing here ensures a later stop, completion or failure cannot deliver onStop
                // a second time.
                this.callback = null;
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", false);
                break;
        }
    }

    /**
     * The methods are empty so that subclasses override only the events they need. playAudio
     * passes a plain instance, which reacts to nothing.
     */
    public static class PlayerCallback {
        public void onPause(PLMediaPlayer player) {
        }

        public void onResume(PLMediaPlayer player) {
        }

        public void onStart(PLMediaPlayer player) {
        }

        public void onStop(PLMediaPlayer player) {
        }
    }

    public interface PlayerListener {
        void onStart();
        void onStop();
    }
}
