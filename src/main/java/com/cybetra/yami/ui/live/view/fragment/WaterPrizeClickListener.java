/*
 * A tap on a flower prize notice opens the flower-watering game dialog for this live room, passing
 * the room id, a share title and 1.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.view.fragment.WaterFlowerGameFragment;

/**
 * A flower prize notice opens the flower-watering game of this room.
 */
class WaterPrizeClickListener implements View.OnClickListener {

    final VideoLivingFragment fragment;

    WaterPrizeClickListener(VideoLivingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Quick repeated taps return before any dialog opens.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // Until the room's start bean is set, an empty share title is passed instead.
        String shareTitle = fragment.liveToStartBean != null ? fragment.liveToStartBean.shareTitle : "";
        WaterFlowerGameFragment.newInstance(fragment.roomId, shareTitle, 1).show(fragment.mFragmentManager, "");
    }
}
