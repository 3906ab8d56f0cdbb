/*
 * Treats a room that is already known as joined: when run, it hands the room held by
 * FivechessRoomManager to joinDrawGameSuccess without sending a join request.
 */
package com.cybetra.yami.ui.game.activity;

import com.quatatec.lib_component_fivechess.data.FivechessRoomManager;

/** 带着房间信息进来的五子棋房间：不再请求进房，直接按进房成功处理 */
class FivechessRejoinRunnable implements Runnable {

    private final FivechessActivity activity;

    FivechessRejoinRunnable(FivechessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A finishing activity is left alone.
        if (!activity.isFinishing()) {
            activity.joinDrawGameSuccess(FivechessRoomManager.getRoomVo());
        }
    }
}
