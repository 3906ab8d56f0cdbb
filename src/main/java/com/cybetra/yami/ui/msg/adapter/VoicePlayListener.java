/*
 * Ties one SingleVoicePlayView to the shared MediaPlayerManager for the match target's own voice
 * clip. When the view reports playing, any current playback is stopped and the target's MyVoiceUrl
 * is played, and completion marks the view complete. When the view reports stopped, playback
 * stops. Nothing happens during a phone call or when the URL is empty.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.community.widget.SingleVoicePlayView;

class VoicePlayListener implements SingleVoicePlayView.SingleVoiceListener {
    final ConversationAdapter owner;
    final SingleVoicePlayView voiceView;

    VoicePlayListener(ConversationAdapter conversationAdapter, SingleVoicePlayView singleVoicePlayView) {
        owner = conversationAdapter;
        voiceView = singleVoicePlayView;
    }

    @Override
    public void onPlayCompleted() {
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        // During a call both the start and the stop requests are ignored.
        if (!DeviceUtils.isInCall()) {
            if (!TextUtils.isEmpty(owner.matchBean.getTarget().getMyVoiceUrl())) {
                if (isPlaying) {
                    // The manager is shared, so another clip that is still playing is stopped
                    // before this one starts.
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        MediaPlayerManager.getInstance().stop();
                    }
                    MediaPlayerManager instance = MediaPlayerManager.getInstance();
                    String str = owner.matchBean.getTarget().getMyVoiceUrl();
                    // Captured locally for the completion callback, which runs after this method
                    // has returned.
                    SingleVoicePlayView singleVoicePlayView = voiceView;
                    instance.playAudio(str, () -> {
                        if (singleVoicePlayView != null) {
                            singleVoicePlayView.setPlayComplete();
                        }
                    });
                    // The return skips the stop below, so that stop runs only when the view
                    // reports not playing.
                    return;
                }
                MediaPlayerManager.getInstance().stop();
            }
        }
    }
}
