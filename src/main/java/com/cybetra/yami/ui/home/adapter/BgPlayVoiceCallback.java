package com.cybetra.yami.ui.home.adapter;

import com.pili.pldroid.player.PLMediaPlayer;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

/**
 * The voice of a tapped skill card (its play button): while it plays, the card is drawn as
 * playing (item.isPlaying) and counts as the adapter's playing row; when it ends, both are reset.
 */
class BgPlayVoiceCallback extends MediaPlayerManager.PlayerCallback {
    final UserSkillPageAdapter2 adapter;
    final DavListInfoBean item;
    final DavListInfoBean infoBean;

    BgPlayVoiceCallback(UserSkillPageAdapter2 adapter, DavListInfoBean item, DavListInfoBean infoBean) {
        this.adapter = adapter;
        this.item = item;
        this.infoBean = infoBean;
    }

    @Override
    public void onStart(PLMediaPlayer player) {
        infoBean.isPlaying = true;
        adapter.playingPosition = adapter.getData().indexOf(item);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop(PLMediaPlayer player) {
        infoBean.isPlaying = false;
        if (adapter.playingPosition == adapter.getData().indexOf(item)) {
            adapter.playingPosition = -1;
        }
        adapter.notifyDataSetChanged();
    }
}
