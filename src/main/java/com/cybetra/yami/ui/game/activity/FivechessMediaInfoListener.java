/*
 * Forwards the voice engine's per-speaker volume reports to the Fivechess room's seat display,
 * after the default listener has handled them.
 */
package com.cybetra.yami.ui.game.activity;

import com.quatatec.plus.statistic.media.DefaultEngineListener;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 五子棋房间音频引擎回调：说话音量交给座位显示
 */
class FivechessMediaInfoListener extends DefaultEngineListener {

    private final FivechessActivity activity;

    FivechessMediaInfoListener(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int volume) {
        super.onVolumeIndication(speakers, volume);
        if (speakers == null) {
            return;
        }
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            String uid = String.valueOf(speaker.uid);
            // Dividing by 255 turns the reported volume into a fraction: 255 gives 1.0, 51 gives
            // 0.2.
            float percentage = speaker.volume / 255f;
            // Each speaker's update is posted to the UI thread separately.
            activity.runOnUiThread(() -> activity.fivechessFragment.onAudioVolumeIndication(uid, percentage));
        }
    }
}
