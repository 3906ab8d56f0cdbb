package com.zenbevio.ui;

import android.text.TextUtils;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The local user's volume (the engine names it uid 0): kept in the speak states under the voice id
 * the screen joined the room with, then sent to Unity like the other speakers'.
 */
class AudioVolumeRunnable implements Runnable {

    private final UnityGameActivity activity;
    private final IRtcEngineEventHandler.AudioVolumeInfo[] infos;

    AudioVolumeRunnable(UnityGameActivity activity, IRtcEngineEventHandler.AudioVolumeInfo[] infos) {
        this.activity = activity;
        this.infos = infos;
    }

    @Override
    public void run() {
        if (infos == null || infos.length == 0 || TextUtils.isEmpty(activity.agoraId)) {
            return;
        }
        SpeakerVolumeRunnable.updateSpeakState(activity, activity.agoraId, infos[0].volume > 0);
        SpeakerVolumeRunnable.sendSpeakStates(activity);
    }
}
