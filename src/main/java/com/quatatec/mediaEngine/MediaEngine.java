package com.quatatec.mediaEngine;

import android.content.Context;

import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.player2.DelegatingMediaEngine;
import com.quatatec.plus.statistic.audio.AudioController;
import com.quatatec.plus.statistic.audio.AudioEngine;

import java.util.List;

public abstract class MediaEngine implements AudioEngine, AudioController {

    /**
     * Set by the first create() call with a non-null context and never reset here.
     */
    static DelegatingMediaEngine engine;

    /**
     * 创建单例
     *
     * @return context 为空时返回 null
     */
    public static MediaEngine create(Context context, String appId, boolean isTestIoad) {
        // A null context returns null and leaves any existing engine untouched.
        if (context == null)
            return null;
        // Later calls ignore their appId and flag and return the engine built by the first call.
        if (engine == null) {
            engine = new DelegatingMediaEngine(context, appId, isTestIoad);
        }
        return engine;
    }

    public abstract int addListener(AudioEventListener listener);

    public abstract int addListeners(List<AudioEventListener> listeners);

    public abstract int removeListener(AudioEventListener listener);

    public abstract int removeListeners(List<AudioEventListener> listeners);

    public abstract int setAudioEnabled(boolean isEnable);

    public abstract void setMediaInfo(MediaInfo mediaInfo);

    public abstract MediaInfo getMediaInfo();

    public abstract int setClientRole(String roomId, int role);

    /** Stops relaying this room's audio to another room's channel. */
    public abstract void stopMediaRelay();

    public abstract int setVoicePreset(int preset);

    public abstract int setEffectPreset(int preset);

    public abstract int setEffectType(int type);

    public abstract int setVoiceBeautifierType(int type);

    @Override
    public abstract int startAudioRecording(String path);

    @Override
    public abstract int stopAudioRecording();

    /** Whether the recorded audio frames are wanted (the chat room's sing game turns it on). */
    private boolean recordFrameEnabled;

    public void enableRecordFrame(boolean enable) {
        recordFrameEnabled = enable;
    }

    /**
     * Returns null until create() has succeeded once.
     */
    public static MediaEngine getInstance() {
        return engine;
    }

    /**
     * The video room's camera stream. This host has no camera or video engine (the voice engine is
     * a stand-in too), so no video is sent either way.
     */
    public int muteLocalVideoStream(boolean muted) {
        return 0;
    }

    /**
     * The video room's flash light: its state is kept in the channel's MediaInfo, as the ear
     * monitoring is; there is no camera on this host to light.
     */
    public int setCameraTorchOn(boolean on) {
        MediaInfo info = getMediaInfo();
        if (info != null) {
            info.setCameraTorchOn(on);
        }
        return 0;
    }
}
