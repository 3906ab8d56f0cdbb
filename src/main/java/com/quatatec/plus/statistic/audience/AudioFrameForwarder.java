/*
 * Relays each captured audio frame from the Agora engine to every non-null listener held by the
 * owning AgoraEngineImpl, passing the buffer and its four int parameters unchanged; playback
 * frames are not forwarded.
 */
package com.quatatec.plus.statistic.audience;

import com.quatatec.mediaEngine.AudioEventListener;

import io.agora.rtc.IAudioFrameObserver;

class AudioFrameForwarder implements IAudioFrameObserver {
    AudioFrameForwarder(AgoraEngineImpl engine) {
        this.engine = engine;
    }

    final AgoraEngineImpl engine;

    @Override
    public boolean onRecordFrame(byte[] bytes, int i, int i1, int i2, int i3) {
        for (AudioEventListener listener : engine.listeners) {
            if (listener != null) {
                listener.onRecordFrame(bytes, i, i1, i2, i3);
            }
        }
        return false;
    }

    @Override
    public boolean onPlaybackFrame(byte[] bytes, int i, int i1, int i2, int i3) {
        return false;
    }
}
