/*
 * Reacts to a permission result for LiveRoomPresenter. When the result is true it launches
 * ChatRoomSelectPictureActivity with 9. Otherwise it posts the stored message through
 * EventBusUtils.sendMessage with code 3.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.ui.live.im.view.ChatRoomSelectPictureActivity;

import io.reactivex.functions.Consumer;

class PicturePermissionConsumer implements Consumer<Boolean> {
    final LiveRoomPresenter presenter;
    final String message;

    PicturePermissionConsumer(LiveRoomPresenter liveRoomPresenter, String str) {
        this.presenter = liveRoomPresenter;
        this.message = str;
    }

    @Override
    public void accept(Boolean bool) {
        if (bool.booleanValue()) {
            ChatRoomSelectPictureActivity.launch(this.presenter.context, 9);
        } else {
            EventBusUtils.sendMessage(3, this.message);
        }
    }
}
