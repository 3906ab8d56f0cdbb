package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.player.PlayerManager;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

/**
 * The play button of a gang-up row: plays the player's voice sample, or stops it when it is the
 * one playing. Only one row plays at a time; the rebind starts or stops the row's countdown.
 */
class PlayClickListener implements View.OnClickListener {
    final GangUpItemAdapter adapter;
    final DavListInfoBean data;
    final int position;

    PlayClickListener(GangUpItemAdapter adapter, DavListInfoBean data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PlayerManager player = PlayerManager.getInstance();
        if (data.isPlaying) {
            data.isPlaying = false;
            player.stop();
        } else {
            for (DavListInfoBean item : adapter.mGangUpList) {
                item.isPlaying = false;
            }
            if (player.isPlaying()) {
                player.stop();
            }
            if (TextUtils.isEmpty(data.voiceUrl)) {
                adapter.notifyDataSetChanged();
                return;
            }
            data.isPlaying = true;
            player.play(data.voiceUrl);
        }
        adapter.notifyDataSetChanged();
    }
}
