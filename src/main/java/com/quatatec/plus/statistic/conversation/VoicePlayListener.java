/*
 * Plays or stops the match partner's voice URL through the shared MediaPlayerManager when the
 * voice view's play state flips, and marks the view complete when playback ends.
 */
package com.quatatec.plus.statistic.conversation;

import android.text.TextUtils;

import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.community.widget.SingleVoicePlayView;

/**
 * Plays the partner's voice intro of the match card through the shared player, never during a
 * phone call.
 */
class VoicePlayListener implements SingleVoicePlayView.SingleVoiceListener {
    final ConversationAdapter owner;
    final SingleVoicePlayView voiceView;

    VoicePlayListener(ConversationAdapter owner, SingleVoicePlayView voiceView) {
        this.owner = owner;
        this.voiceView = voiceView;
    }

    @Override
    public void onPlayCompleted() {
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        // Both turning on and turning off are ignored during a call or when the partner has no
        // voice URL, so the shared player is left exactly as it was.
        if (DeviceUtils.isInCall() || TextUtils.isEmpty(owner.matchBean.getTarget().getMyVoiceUrl())) {
            return;
        }
        // Any audio already playing is stopped first, whether this toggle turns play on or off.
        if (MediaPlayerManager.getInstance().isPlaying()) {
            MediaPlayerManager.getInstance().stop();
        }
        if (isPlaying) {
            MediaPlayerManager.getInstance().playAudio(owner.matchBean.getTarget().getMyVoiceUrl(), () -> {
                if (voiceView != null) {
                    voiceView.setPlayComplete();
                }
            });
        }
    }
}
