/*
 * Implements every AudioEventListener callback with an empty body, so an instance ignores all
 * engine events and a subclass can override only the events it needs.
 */
package com.quatatec.plus.statistic.media;

import com.quatatec.mediaEngine.AudioEventListener;

import io.agora.rtc.IRtcEngineEventHandler;

public class DefaultEngineListener implements AudioEventListener {
    @Override
    public void onStarted() {

    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResult(int what, int extra) {

    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onInfo(String info, int what) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onProgress(int pro) {

    }

    /**
     * Position, pass and total values are dropped; nothing here tracks playback.
     */
    @Override
    public void onPositionChanged(int timestamp, int total_pass, int total, int position) {

    }

    @Override
    public void onRecordFrame(byte[] frame, int width, int height, int format, int rotation) {

    }

    @Override
    public void onSpectrum(int[] spectrum) {

    }

    /**
     * Speaker volume info, typed by the Agora RTC event handler, is ignored like every other event
     * here.
     */
    @Override
    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int volume) {

    }

    @Override
    public void onDuration(int duration) {

    }
}
