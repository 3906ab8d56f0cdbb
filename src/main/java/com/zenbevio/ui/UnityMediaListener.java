package com.zenbevio.ui;

import com.quatatec.plus.statistic.media.DefaultEngineListener;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The voice engine's events for the Unity game screen: the speakers' volumes go on to the screen,
 * the local user's report (a single entry of uid 0) apart from the others'.
 */
class UnityMediaListener extends DefaultEngineListener {

    private final UnityGameActivity activity;

    UnityMediaListener(UnityGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int volume) {
        if (speakers == null || speakers.length == 0) {
            return;
        }
        if (speakers.length == 1 && speakers[0].uid == 0) {
            activity.onAudioVolumeIndication(speakers);
        } else {
            activity.onSpeakerVolumeIndication(speakers);
        }
    }
}
