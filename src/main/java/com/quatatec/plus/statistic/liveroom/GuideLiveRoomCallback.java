/*
 * Turns a Boolean reply into an "on_guide_live_room" event bus post: true posts -1 and false posts
 * 0. A failure shows its message as a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class GuideLiveRoomCallback extends HttpCallback<Boolean> {
    final LiveRoomPresenter3 presenter;

    GuideLiveRoomCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    protected void onFailure(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(Boolean bool) {
        // Unboxing a null Boolean throws, so the reply must carry a value.
        if (bool.booleanValue()) {
            EventBusUtils.post("on_guide_live_room", Integer.valueOf(-1));
        } else {
            EventBusUtils.post("on_guide_live_room", Integer.valueOf(0));
        }
    }
}
