/*
 * Runs after LiveRoomPresenter asks for a live room of a chosen type. It opens
 * ChatRoomCheckActivity for the returned room with the source tag "home_page", then passes the
 * bean to the view. On failure the view receives null.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.TopConfigContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

class RoomEnterCallback extends HttpCallback<LiveRoomBean> {
    final LiveRoomPresenter presenter;

    RoomEnterCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(LiveRoomBean liveRoomBean) {
        // The try block stops an exception while starting the activity from skipping the view
        // update, so showTopLiveRoom still runs.
        try {
            if (liveRoomBean == null) {
                ToastUtils.show("");
            } else {
                ChatRoomCheckActivity.start(this.presenter.context, liveRoomBean.roomId, "home_page");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This also runs for a null bean, so the view sees null both for a missing room and for a
        // failure.
        this.presenter.view.showTopLiveRoom(liveRoomBean);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
        this.presenter.view.showTopLiveRoom((LiveRoomBean) null);
    }
}
