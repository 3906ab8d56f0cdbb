package com.cybetra.yami.common.utils.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one voice clip at a time (a URL or a file path); starting another stops the one playing.
 */
public class PlayerManager {

    private static volatile PlayerManager instance;

    private MediaPlayer player;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private com.cybetra.yami.ui.community.widget.UserSkillVoicePlayView2 playView;

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts playing the clip once it is prepared.
     */
    public void play(String url) {
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA).build());
            mp.setDataSource(url);
            mp.setVolume(leftVolume, rightVolume);
            mp.setOnPreparedListener(MediaPlayer::start);
            mp.setOnCompletionListener(done -> {
                if (player == done) {
                    release();
                    if (playView != null) {
                        playView.setPlayComplete();
                    }
                }
            });
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w("PlayerManager", "can't play " + url, e);
            release();
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void stop() {
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException e) {
                // not started yet
            }
        }
    }

    /**
     * The voice button that shows the clip playing; it is reset when the clip ends.
     */
    public void setPlayView(com.cybetra.yami.ui.community.widget.UserSkillVoicePlayView2 view) {
        playView = view;
    }

    public void release() {
        if (player != null) {
            stop();
            player.release();
            player = null;
        }
    }

    /**
     * Plays the clip as play(url) does; onStart runs when it starts playing and onEnd when it ends
     * (at its end, or when the next clip is started with a callback).
     */
    public void play(String url, Runnable onStart, Runnable onEnd) {
        play(url, null, new com.quatatec.plus.statistic.voice.MediaPlayerManager.PlayerCallback() {
            @Override
            public void onStart(com.pili.pldroid.player.PLMediaPlayer player) {
                if (onStart != null) {
                    onStart.run();
                }
            }

            @Override
            public void onStop(com.pili.pldroid.player.PLMediaPlayer player) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
    }

    private com.quatatec.plus.statistic.voice.MediaPlayerManager.PlayerCallback playCallback;

    /**
     * Plays the clip as play(url) does and tells the callback when it starts and when it ends: at its
     * end, or when the next clip is started this way. The completion listener hears the clip's end.
     */
    public void play(String url, com.pili.pldroid.player.PLOnCompletionListener onCompletion,
                     com.quatatec.plus.statistic.voice.MediaPlayerManager.PlayerCallback callback) {
        if (playCallback != null) {
            com.quatatec.plus.statistic.voice.MediaPlayerManager.PlayerCallback ended = playCallback;
            playCallback = null;
            ended.onStop(null);
        }
        play(url);
        MediaPlayer mp = player;
        if (mp == null) {
            return;
        }
        playCallback = callback;
        mp.setOnPreparedListener(prepared -> {
            prepared.start();
            if (player == prepared && callback != null) {
                callback.onStart(null);
            }
        });
        mp.setOnCompletionListener(done -> {
            if (player == done) {
                release();
                if (playView != null) {
                    playView.setPlayComplete();
                }
                if (onCompletion != null) {
                    onCompletion.onCompletion();
                }
                if (playCallback == callback) {
                    playCallback = null;
                    if (callback != null) {
                        callback.onStop(null);
                    }
                }
            }
        });
    }

    /** The playlists held, each a list of clips, by position; getPos() names the one in use. */
    private final java.util.List<java.util.List<com.cybetra.yami.ui.home.bean.RecommendRoomBean>> playlists =
            new java.util.ArrayList<>();
    private int pos;

    public int getPos() {
        return pos;
    }

    public java.util.List<com.cybetra.yami.ui.home.bean.RecommendRoomBean> getPlaylistByPos(int pos) {
        return playlists.get(pos);
    }
}
