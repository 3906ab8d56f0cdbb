/*
 * Handles a live-room lookup response by opening the chat-room check screen for the returned room,
 * using the owner's context.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.quatatec.plus.statistic.gift2.ToastUtils;

class LiveRoomCallback extends HttpCallback<LiveRoomBean> {

    final HomeMatchPresenter2 owner;

    LiveRoomCallback(HomeMatchPresenter2 owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(LiveRoomBean bean) {
        try {
            // A null bean shows a toast instead of navigating. Any exception raised while starting
            // the activity is caught and printed here, so it stays inside onSuccess.
            if (bean == null) {
                ToastUtils.show("");
            } else {
                ChatRoomCheckActivity.start(owner.context, bean.roomId, "home_page");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onError(String msg, int errCode) {
        super.onError(msg, errCode);
    }
}
