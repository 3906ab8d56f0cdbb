/*
 * Lets code hold a SwitchableMediaEngine that has no effect: joins, playback, recording, effects
 * and listener calls all do nothing. Only the MediaInfo given to setMediaInfo survives between
 * calls, so room data stored in it can still be read back.
 */
package com.quatatec.plus.statistic.media;

import com.quatatec.mediaEngine.AudioEventListener;
import com.quatatec.mediaEngine.bean.MediaInfo;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.player2.SwitchableMediaEngine;

import java.util.List;

/**
 * Accepts every SwitchableMediaEngine call and does nothing. Each int-returning method returns 0,
 * and no state, path or listener is stored but the room's MediaInfo.
 */
public class NoOpAudioEngine extends SwitchableMediaEngine {
    /**
     * Starts as a new, empty MediaInfo rather than null, and is replaced only by setMediaInfo.
     */
    private MediaInfo mediaInfo = new MediaInfo();

    @Override
    public MediaInfo getMediaInfo() {
        // Returns the room state last set (an empty MediaInfo at first), so callers never get null.
        return mediaInfo;
    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        // Keeps the caller's reference itself, so later changes the caller makes to that object
        // show through getMediaInfo.
        this.mediaInfo = mediaInfo;
    }

    @Override
    public void setRole(int role) {

    }

    /**
     * No channel is joined and the token and ids are discarded; no join event can follow, because
     * listeners are never stored.
     */
    @Override
    public void joinChannelWithOptions(String token, String channelName, int uid, String mediaCode, String optionalInfo, int optionalUid) {

    }

    /**
     * There is nothing to leave; 0 comes back whatever state the caller believes it is in.
     */
    @Override
    public int leaveChannel() {
        return 0;
    }

    @Override
    public void enableAudio() {

    }

    @Override
    public int setVolume(int volume) {
        return 0;
    }

    @Override
    public void setAudioPath(String audioPath) {

    }

    @Override
    public int getPlaybackVolume() {
        return 0;
    }

    @Override
    public int setVoiceEnabled(boolean enabled) {
        return 0;
    }

    @Override
    public int setSpeakerEnabled(boolean enabled) {
        return 0;
    }

    @Override
    public int setPlaybackMode(int playbackMode) {
        return 0;
    }

    @Override
    public void setSpatialPosition(double side, int x, int y, int z, int angle, int width, int[] values) {

    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    /**
     * Returns the int 0 on every call, so any check for a nonzero value sees this engine as not
     * playing.
     */
    @Override
    public int isPlaying() {
        return 0;
    }

    /**
     * The channel id and audio path are ignored; the path is annotated NotNull but is never read.
     */
    @Override
    public int joinChannel(int channelId, @NotNull String audioPath) {
        return 0;
    }

    /**
     * No recording starts and no file is created at outputPath.
     */
    @Override
    public int startAudioRecording(String outputPath) {
        return 0;
    }

    /**
     * Loop count, pitch, pan and gain are ignored; stopEffect and stopAllEffects likewise do
     * nothing.
     */
    @Override
    public int playEffect(int effectId, @NotNull String filePath, int loopCount, double pitch, double pan, double gain, boolean format) {
        return 0;
    }

    @Override
    public int stopEffect(int effectId) {
        return 0;
    }

    @Override
    public int stopAudioRecording() {
        return 0;
    }

    @Override
    public int setRecordingEnabled(boolean enabled) {
        return 0;
    }

    @Override
    public void setRecordingFlags(boolean flag1, boolean flag2, int frequency) {

    }

    @Override
    public int getLastError() {
        return 0;
    }

    @Override
    public int getCurrentTime() {
        return 0;
    }

    @Override
    public int setQuality(int quality) {
        return 0;
    }

    @Override
    public int setPitch(int pitch) {
        return 0;
    }

    /**
     * Earback is never turned on, whatever the volume.
     */
    @Override
    public int enableEarback(int volume) {
        return 0;
    }

    @Override
    public int setEffectEnabled(int effectId, boolean enabled) {
        return 0;
    }

    @Override
    public int setAudioEnabled(boolean audioEnabled) {
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean muteLocal) {
        return 0;
    }

    @Override
    public int setParameter(String key, int value) {
        return 0;
    }

    @Override
    public int setClientRole(String key, int value) {
        return 0;
    }

    /**
     * stop, pause and release have no resources to free, so they can be called in any order and
     * any number of times.
     */
    @Override
    public int stop() {
        return 0;
    }

    @Override
    public int pause() {
        return 0;
    }

    @Override
    public int release() {
        return 0;
    }

    @Override
    public void setLogFile(String filePath) {

    }

    /**
     * The listener is dropped, so this engine never invokes any of its callbacks; removeListener
     * and the list variants likewise change nothing.
     */
    @Override
    public int addListener(AudioEventListener listener) {
        return 0;
    }

    @Override
    public int removeListener(AudioEventListener listener) {
        return 0;
    }

    @Override
    public int addListeners(List<AudioEventListener> listeners) {
        return 0;
    }

    @Override
    public int removeListeners(List<AudioEventListener> listeners) {
        return 0;
    }

    @Override
    public int stopAllEffects() {
        return 0;
    }

    @Override
    public void setMode(int mode) {

    }

    @Override
    public int getCallId() {
        return 0;
    }

    /**
     * Empty: there is no relay to stop.
     */
    @Override
    public void stopMediaRelay() {
    }

    /**
     * Voice and effect presets and types are accepted and discarded; getMediaInfo is not affected.
     */
    @Override
    public int setVoicePreset(int preset) {
        return 0;
    }

    @Override
    public int setEffectPreset(int preset) {
        return 0;
    }

    @Override
    public int setEffectType(int type) {
        return 0;
    }

    @Override
    public int setVoiceBeautifierType(int type) {
        return 0;
    }
}
