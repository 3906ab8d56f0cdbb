/*
 * Declares the voice chat engine's operations: joining and leaving channels, playing and stopping
 * effects, recording, and volume, pitch, speaker and other settings. Most methods return an int,
 * and nothing here defines what those ints mean, so callers must take their meaning from the
 * implementation. AudioController declares a few of the same signatures separately.
 */
package com.quatatec.plus.statistic.audio;

import org.jetbrains.annotations.NotNull;

/**
 * Operations of the voice chat audio engine.
 */
public interface AudioEngine {

    /**
     * channelName carries the NotNull mark, and so does the path in playEffect. These are the
     * only marked parameters.
     */
    int joinChannel(int uid, @NotNull String channelName);

    int setVoiceEnabled(boolean enabled);

    void setRecordingFlags(boolean enable, boolean checkString, int tpy);

    int release();

    void setMode(int parameter);

    int getCallId();

    int setPlaybackMode(int playbackMode);

    void enableAudio();

    void setRole(int pathHead);

    int getStatus();

    int setParameter(String piInfic, int varArgs);

    int getCount();

    int leaveChannel();

    int pause();

    void setLogFile(String tmInfic);

    int setQuality(int mainQuality);

    int isPlaying();

    int setEffectEnabled(int write, boolean def);

    int getLastError();

    int setPitch(int pitch);

    int getCurrentTime();

    int setSpeakerEnabled(boolean propertieFile);

    void setSpatialPosition(double pitch, int mute, int record, int stop, int onMuteLocalAudio, int speakerOn, int[] filePath);

    int muteLocalAudioStream(boolean reusable);

    int enableEarback(int dll);

    int setRecordingEnabled(boolean volume);

    void setAudioPath(String audioPath);

    /**
     * Unlike joinChannel, this variant returns void, so a caller gets no int result back from it.
     */
    void joinChannelWithOptions(String token, String channelInfic, int sUID, String isSysFont, String s,
                                int size);

    int getPlaybackVolume();

    int setVolume(int __timestamp_mod);

    int startAudioRecording(String playbackPath);

    /**
     * Unlike stopEffect and stopAllEffects, this call takes its options in a single call: id,
     * path, loop count, pitch, pan, gain and publish flag.
     */
    int playEffect(int id, @NotNull String publicpath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int effectId);

    int stopAllEffects();

    int stopAudioRecording();
}
