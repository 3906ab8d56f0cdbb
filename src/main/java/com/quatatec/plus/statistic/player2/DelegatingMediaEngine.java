/*
 * Gives callers a MediaEngine whose every override forwards its arguments unchanged to one held
 * engine and returns that engine's result. Here the held engine is a NoOpAudioEngine, stored as a
 * SwitchableMediaEngine. That field is the class's only state, so channel, volume, effect,
 * recording and listener state all live in the held engine. Any order of calls the engine needs is
 * the held engine's to enforce, not this class's.
 */
package com.quatatec.plus.statistic.player2;

import android.content.Context;

import com.quatatec.mediaEngine.AudioEventListener;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.media.NoOpAudioEngine;

import java.util.List;

/**
 * The media engine the app holds: it hands every call to the engine it currently runs on. The
 * voice and video engines are devices this host can't run, so it runs on the engine that does
 * nothing.
 */
public class DelegatingMediaEngine extends MediaEngine {
    /**
     * The field is final and set once, so every call for the life of this object reaches the same
     * engine.
     */
    private final SwitchableMediaEngine engine;

    /**
     * context, appId and isTestIoad are not read, so the engine is the same whatever values are
     * passed.
     */
    public DelegatingMediaEngine(Context context, String appId, boolean isTestIoad) {
        engine = new NoOpAudioEngine();
    }

    /**
     * The MediaInfo comes from the held engine, and setMediaInfo writes to it, so this class keeps
     * no copy.
     */
    @Override
    public MediaInfo getMediaInfo() {
        return engine.getMediaInfo();
    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        engine.setMediaInfo(mediaInfo);
    }

    @Override
    public void setRole(int role) {
        engine.setRole(role);
    }

    @Override
    public void joinChannelWithOptions(String token, String channelName, int uid, String mediaCode, String optionalInfo, int optionalUid) {
        engine.joinChannelWithOptions(token, channelName, uid, mediaCode, optionalInfo, optionalUid);
    }

    /**
     * The int result is the held engine's own, passed back with no check or mapping; the other
     * int-returning methods work the same way.
     */
    @Override
    public int leaveChannel() {
        return engine.leaveChannel();
    }

    @Override
    public void enableAudio() {
        engine.enableAudio();
    }

    @Override
    public int setVolume(int volume) {
        return engine.setVolume(volume);
    }

    @Override
    public void setAudioPath(String audioPath) {
        engine.setAudioPath(audioPath);
    }

    @Override
    public int getPlaybackVolume() {
        return engine.getPlaybackVolume();
    }

    @Override
    public int setVoiceEnabled(boolean enabled) {
        return engine.setVoiceEnabled(enabled);
    }

    @Override
    public int setSpeakerEnabled(boolean enabled) {
        return engine.setSpeakerEnabled(enabled);
    }

    @Override
    public int setPlaybackMode(int playbackMode) {
        return engine.setPlaybackMode(playbackMode);
    }

    /**
     * The values array is passed on as the same reference, so the held engine sees any later
     * changes the caller makes to it.
     */
    @Override
    public void setSpatialPosition(double side, int x, int y, int z, int angle, int width, int[] values) {
        engine.setSpatialPosition(side, x, y, z, angle, width, values);
    }

    @Override
    public int getCount() {
        return engine.getCount();
    }

    @Override
    public int getStatus() {
        return engine.getStatus();
    }

    /**
     * This returns an int, not a boolean, and its meaning is whatever the held engine reports.
     */
    @Override
    public int isPlaying() {
        return engine.isPlaying();
    }

    @Override
    public int joinChannel(int channelId, String audioPath) {
        return engine.joinChannel(channelId, audioPath);
    }

    @Override
    public int startAudioRecording(String outputPath) {
        return engine.startAudioRecording(outputPath);
    }

    @Override
    public int playEffect(int effectId, String filePath, int loopCount, double pitch, double pan, double gain, boolean format) {
        return engine.playEffect(effectId, filePath, loopCount, pitch, pan, gain, format);
    }

    @Override
    public int stopEffect(int effectId) {
        return engine.stopEffect(effectId);
    }

    @Override
    public int stopAudioRecording() {
        return engine.stopAudioRecording();
    }

    /**
     * Recording state is kept only in the held engine; the flags set by setRecordingFlags also go
     * straight through.
     */
    @Override
    public int setRecordingEnabled(boolean enabled) {
        return engine.setRecordingEnabled(enabled);
    }

    @Override
    public void setRecordingFlags(boolean flag1, boolean flag2, int frequency) {
        engine.setRecordingFlags(flag1, flag2, frequency);
    }

    @Override
    public int getLastError() {
        return engine.getLastError();
    }

    @Override
    public int getCurrentTime() {
        return engine.getCurrentTime();
    }

    @Override
    public int setQuality(int quality) {
        return engine.setQuality(quality);
    }

    @Override
    public int setPitch(int pitch) {
        return engine.setPitch(pitch);
    }

    @Override
    public int enableEarback(int volume) {
        return engine.enableEarback(volume);
    }

    @Override
    public int setEffectEnabled(int effectId, boolean enabled) {
        return engine.setEffectEnabled(effectId, enabled);
    }

    @Override
    public int setAudioEnabled(boolean audioEnabled) {
        return engine.setAudioEnabled(audioEnabled);
    }

    @Override
    public int muteLocalAudioStream(boolean muteLocal) {
        return engine.muteLocalAudioStream(muteLocal);
    }

    /**
     * The key and value are passed through as they are, with no check here on which keys are
     * accepted.
     */
    @Override
    public int setParameter(String key, int value) {
        return engine.setParameter(key, value);
    }

    @Override
    public int setClientRole(String key, int value) {
        return engine.setClientRole(key, value);
    }

    @Override
    public int stop() {
        return engine.stop();
    }

    @Override
    public int pause() {
        return engine.pause();
    }

    /**
     * The field stays set after release, so later calls still reach the released engine.
     */
    @Override
    public int release() {
        return engine.release();
    }

    @Override
    public void setLogFile(String filePath) {
        engine.setLogFile(filePath);
    }

    /**
     * Listeners are registered with the held engine, not kept here, so the list removeListener
     * works on is that engine's.
     */
    @Override
    public int addListener(AudioEventListener listener) {
        return engine.addListener(listener);
    }

    @Override
    public int removeListener(AudioEventListener listener) {
        return engine.removeListener(listener);
    }

    /**
     * The list is passed as it is, and the bulk add is left to the held engine.
     */
    @Override
    public int addListeners(List<AudioEventListener> listeners) {
        return engine.addListeners(listeners);
    }

    @Override
    public int removeListeners(List<AudioEventListener> listeners) {
        return engine.removeListeners(listeners);
    }

    @Override
    public int stopAllEffects() {
        return engine.stopAllEffects();
    }

    /**
     * The mode value is passed through as it is; no value range is checked here.
     */
    @Override
    public void setMode(int mode) {
        engine.setMode(mode);
    }

    @Override
    public int getCallId() {
        return engine.getCallId();
    }

    @Override
    public void stopMediaRelay() {
        engine.stopMediaRelay();
    }

    @Override
    public int setVoicePreset(int preset) {
        return engine.setVoicePreset(preset);
    }

    @Override
    public int setEffectPreset(int preset) {
        return engine.setEffectPreset(preset);
    }

    @Override
    public int setEffectType(int type) {
        return engine.setEffectType(type);
    }

    /**
     * The type value goes straight to the held engine, like the preset and effect setters above
     * it.
     */
    @Override
    public int setVoiceBeautifierType(int type) {
        return engine.setVoiceBeautifierType(type);
    }
}
