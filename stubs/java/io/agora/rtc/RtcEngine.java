// Stand-in for the Agora voice engine (io.agora.rtc, not used: the served full-sdk loads native Android libraries that cannot load here).
// A plain engine: it joins and leaves channels (answering through the event handler on the main thread), carries no audio,
// and answers 0 (success) to its settings.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.ChannelMediaRelayConfiguration;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    /**
     * Event callbacks are posted to the main thread here, whereas the SDK calls the event handler
     * on a thread of its own.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IAudioEffectManager effects = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            return 0;
        }

        @Override
        public int stopEffect(int soundId) {
            return 0;
        }

        @Override
        public int stopAllEffects() {
            return 0;
        }

        @Override
        public int setVolumeOfEffect(int soundId, double volume) {
            return 0;
        }
    };
    private String channel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    private static RtcEngine instance;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngine(handler);
        return instance;
    }

    /**
     * Destroys the engine made by create. As with the SDK, a leave still under way is cut short:
     * its onLeaveChannel does not come.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        // A second join while already in a channel just replaces the stored name and returns 0
        // here, where the SDK rejects it.
        channel = channelName;
        if (handler != null) {
            // The uid is echoed back unchanged, so 0 arrives as 0; the SDK instead assigns a uid
            // when given 0 and reports that one.
            mainHandler.post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel != null && handler != null) {
            mainHandler.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        channel = null;
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int disableAudio() {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int setInEarMonitoringVolume(int volume) {
        return 0;
    }

    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        return 0;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return effects;
    }

    public int startAudioRecording(String filePath, int quality) {
        return 0;
    }

    public int stopAudioRecording() {
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        return 0;
    }

    public int stopAudioMixing() {
        return 0;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int resumeAudioMixing() {
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    /**
     * Always 0 here, where the SDK gives the mixed file's length in milliseconds; the position
     * getter below is likewise fixed at 0.
     */
    public int getAudioMixingDuration() {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return 0;
    }

    public int setAudioMixingPosition(int pos) {
        return 0;
    }

    public int setLocalVoiceChanger(int voiceChanger) {
        return 0;
    }

    public int setLocalVoiceReverbPreset(int preset) {
        return 0;
    }

    public int setVoiceBeautifierPreset(int preset) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int setLocalVoicePitch(double pitch) {
        return 0;
    }

    public int setLocalVoiceEqualization(int bandFrequency, int bandGain) {
        return 0;
    }

    public int setLocalVoiceReverb(int reverbKey, int value) {
        return 0;
    }

    public int setLiveTranscoding(LiveTranscoding transcoding) {
        return 0;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return 0;
    }

    public int removePublishStreamUrl(String url) {
        return 0;
    }

    public int startChannelMediaRelay(ChannelMediaRelayConfiguration config) {
        return 0;
    }

    public int stopChannelMediaRelay() {
        return 0;
    }
}
