package com.quatatec.mediaEngine;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Callbacks registered through MediaEngine.addListener or addListeners. onVolumeIndication passes
 * Agora's AudioVolumeInfo type through unchanged.
 */
public interface AudioEventListener {
    void onStarted();

    void onStopped();

    void onPaused();

    void onStatusChanged(int status);

    void onProgress(int everyPosition);

    void onDuration(int duration);

    void onError(int errorCode);

    void onResult(int mediaStatus, int cxt);

    void onPositionChanged(int first, int second, int third, int fourth);

    void onWarning(String warningMsg);

    void onInfo(String infoMsg, int extraInfo);

    void onSpectrum(int[] spectrum);

    void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    /**
     * 用于录音的回调帧数据
     */
    void onRecordFrame(byte[] data, int channel, int bytePerSample, int samples, int timeStamp);

    /** Told when the engine has released its player; a listener that keeps nothing of it needs no code here. */
    default void onRelease() {
    }

}
