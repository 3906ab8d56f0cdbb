package com.zenbevio.ui;

import com.quatatec.lib_component_common.util.JsonUtils;
import com.zenbevio.bean.SpeakState;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Tells Unity who speaks (message 9001): each speaker's state is kept by its voice id in the
 * screen's list, speaking while the engine reports a volume above 0, and the whole list is sent.
 */
class SpeakerVolumeRunnable implements Runnable {

    private final UnityGameActivity activity;
    private final IRtcEngineEventHandler.AudioVolumeInfo[] infos;

    SpeakerVolumeRunnable(UnityGameActivity activity, IRtcEngineEventHandler.AudioVolumeInfo[] infos) {
        this.activity = activity;
        this.infos = infos;
    }

    @Override
    public void run() {
        if (infos == null) {
            return;
        }
        for (IRtcEngineEventHandler.AudioVolumeInfo info : infos) {
            updateSpeakState(activity, String.valueOf(info.uid), info.volume > 0);
        }
        sendSpeakStates(activity);
    }

    static void updateSpeakState(UnityGameActivity activity, String vId, boolean speak) {
        for (SpeakState state : activity.speakStates) {
            if (vId.equals(state.getvId())) {
                state.setSpeak(speak);
                return;
            }
        }
        SpeakState state = new SpeakState();
        state.setvId(vId);
        state.setSpeak(speak);
        activity.speakStates.add(state);
    }

    static void sendSpeakStates(UnityGameActivity activity) {
        activity.speakBean.setSpeakState(activity.speakStates);
        activity.sendMessageToUnity(JsonUtils.toJson(activity.speakBean));
    }
}
