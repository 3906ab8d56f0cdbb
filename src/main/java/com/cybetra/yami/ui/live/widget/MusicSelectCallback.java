/*
 * When the engine calls onWarning with a path, stores it as the popup's music path and, 100 ms
 * later, sends MSG_PLAY_STATE so the handler refreshes the list.
 */
package com.cybetra.yami.ui.live.widget;

import com.quatatec.plus.statistic.media.DefaultEngineListener;

class MusicSelectCallback extends DefaultEngineListener {
    final LiveMusicPopup popup;

    MusicSelectCallback(LiveMusicPopup liveMusicPopup) {
        popup = liveMusicPopup;
    }

    @Override
    public void onWarning(String musicPath) {
        popup.musicPath = musicPath;//播放的路径，用来记录
        popup.handler.sendEmptyMessageDelayed(popup.MSG_PLAY_STATE, 100);
    }
}
