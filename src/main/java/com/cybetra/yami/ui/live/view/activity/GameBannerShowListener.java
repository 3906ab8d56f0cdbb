package com.cybetra.yami.ui.live.view.activity;

import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.quatatec.plus.statistic.listener.JumpStatusListener;

/**
 * The game banner opened or closed a game page: the room's chat is told whether one is open.
 */
class GameBannerShowListener implements JumpStatusListener {
    final LiveActivity activity;

    GameBannerShowListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJumpStart(JumpStatusBean jumpStatusBean) {
        if (activity.imChatContract != null) {
            activity.imChatContract.setPendingEgg(jumpStatusBean != null && jumpStatusBean.getStatus() == 1);
        }
    }

    @Override
    public void onJumpEnd(JumpStatusBean jumpStatusBean) {
    }
}
