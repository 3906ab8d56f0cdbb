package com.quatatec.plus.statistic.audio;

/**
 * Basic playback controls of the audio engine.
 */
public interface AudioController {

    /**
     * Except for stop, every method here matches one in AudioEngine by name and return type.
     * Neither interface extends the other.
     */
    int setSpeakerEnabled(boolean privates);

    int leaveChannel();

    int stop();

    int pause();

    int getPlaybackVolume();

    int release();
}
