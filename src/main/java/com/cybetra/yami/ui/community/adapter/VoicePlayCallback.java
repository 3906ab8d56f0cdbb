/*
 * Handles play and stop for one post's voice clip. Playing records the post's index as the
 * adapter's playingPosition, stops any audio already playing, posts a mute event and plays the url
 * with callbacks that mark the view complete; stopping only halts the shared player. Afterwards
 * the row that was playing before is refreshed and the listener's onShareClick is called.
 */
package com.cybetra.yami.ui.community.adapter;

import android.text.TextUtils;
import android.util.Log;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.ui.community.model.CmrResourceItemModel;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.widget.DynamicVoicePlayView;

/**
 * 声音的播放处理
 */
class VoicePlayCallback implements DynamicVoicePlayView.OnPlayVoiceListener {

    final DynamicAdapter adapter;
    final CmrResourceItemModel resourceModel;
    final DynamicItemModel model;
    final DynamicVoicePlayView playView;

    VoicePlayCallback(DynamicAdapter adapter, CmrResourceItemModel resourceModel, DynamicItemModel model, DynamicVoicePlayView playView) {
        this.adapter = adapter;
        this.resourceModel = resourceModel;
        this.model = model;
        this.playView = playView;
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        if (DeviceUtils.isInCall()) return;  // 如果在通话中，不允许播放

        // Captured before any update so the previously playing row can still be found afterwards.
        int oldPlayPosition = adapter.playingPosition;
        if (!TextUtils.isEmpty(resourceModel.url)) {
            if (isPlaying) {
                // indexOf gives -1 if the model is no longer in the adapter's data.
                adapter.playingPosition = adapter.getData().indexOf(model);
                if (MediaPlayerManager.getInstance().isPlaying()) {
                    MediaPlayerManager.getInstance().stop();// 停止上一个音频
                }
                EventBusUtils.post("ON_MUTE_STREAM_VOICE", true);
                // 播放音频
                MediaPlayerManager.getInstance().playAudioWithCallback(resourceModel.url, () -> playView.setPlayComplete(), new PlayCompleteListener(this));
            } else {
                MediaPlayerManager.getInstance().stop();
            }
        }
        // Example: row 2 was playing and row 5 starts, so row 2 is notified with payload "0".
        // Stopping leaves playingPosition unchanged, so old equals current and nothing is
        // refreshed.
        if (oldPlayPosition != -1 && oldPlayPosition != adapter.playingPosition) {
            Log.d(DynamicAdapter.TAG, "notifyItemChanged: oldPlayPosition " + oldPlayPosition + " HeaderLayoutCount " + adapter.getHeaderLayoutCount());
            adapter.notifyItemChanged(oldPlayPosition, "0");
        }
        if (adapter.listener != null) {
            adapter.listener.onShareClick(model);
        }
    }

    @Override
    public void onPlayReset() {
    }
}
