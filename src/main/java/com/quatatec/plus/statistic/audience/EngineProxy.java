/*
 * Extends NoOpAudioEngine and overrides five methods that each just call the parent's version, so
 * behaviour and return values are those of NoOpAudioEngine.
 */
package com.quatatec.plus.statistic.audience;

import com.quatatec.plus.statistic.media.NoOpAudioEngine;

public class EngineProxy extends NoOpAudioEngine {
    @Override
    public int setSpeakerEnabled(boolean b) {
        return super.setSpeakerEnabled(b);
    }

    @Override
    public int leaveChannel() {
        return super.leaveChannel();
    }

    @Override
    public int pause() {
        return super.pause();
    }

    @Override
    public int release() {
        return super.release();
    }

    @Override
    public int getPlaybackVolume() {
        return super.getPlaybackVolume();
    }
}
