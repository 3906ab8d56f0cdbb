/*
 * Reacts to play and stop taps on a dynamic's voice view on the details screen through the shared
 * MediaPlayerManager singleton. Starting playback first stops anything already playing, and the
 * completion callback resets the activity's dynamicVoicePlayView; stopping just stops the player.
 */
package com.cybetra.yami.ui.community.activity;

import android.text.TextUtils;

import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.widget.DynamicVoicePlayView;

class DynamicVoicePlayListener implements DynamicVoicePlayView.OnPlayVoiceListener {
    final DynamicDetailsNewActivity activity;
    final DynamicItemModel model;

    DynamicVoicePlayListener(DynamicDetailsNewActivity activity, DynamicItemModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onPlayStateChanged(boolean isPlayNow) {
        // During a call the tap is ignored entirely, so no tracking event is recorded either.
        if (DeviceUtils.isInCall()) {
            return;
        }
        activity.trackSimpleEvent("content_id", "" + model.id, "voice_play_detail_dynamic_click", "点击动态详情声音播放");
        // With no voice url nothing is played or stopped, though the tracking event has already
        // been recorded.
        if (!TextUtils.isEmpty(model.url)) {//有语音
            if (isPlayNow){//是开始播放语音
                if (MediaPlayerManager.getInstance().isPlaying()) {//证明有语音在播放
                    MediaPlayerManager.getInstance().stop();
                }

                // The callback reads activity.dynamicVoicePlayView when playback completes and
                // skips the reset if that field is null by then.
                MediaPlayerManager.getInstance().playAudio(model.url, () -> {
                    DynamicVoicePlayView playView = activity.dynamicVoicePlayView;
                    if (playView != null) {
                        playView.setPlayComplete();
                    }
                });
            }else {
                MediaPlayerManager.getInstance().stop();
            }
        }
    }

    @Override
    public void onPlayReset() {
    }
}
