package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.view.fragment.AudienceFragment;

/**
 * On exit, schedules the gift balloon and clears the cached list of rooms to reopen.
 */
class AudienceExitCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    AudienceExitCallback(LiveRoomPresenter p) {
        this.presenter = p;
    }

    @Override
    protected void onSuccess(Object o) {
        // The body is cast to String, so another body type throws.
        onExitSuccess((String) o);
    }

    @Override
    protected void onError(String s) {
        onError(s, 0);
    }

    protected void onExitSuccess(String roomId) {
        // Uses the shared ImUserState.roomId, not the reply value.
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId);
        //清空重连直播间列表缓存
        AudienceFragment.reopenRoomInfoList.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onFailure() {

    }

    @Override
    protected void onError(String s, int i) {

    }
}
