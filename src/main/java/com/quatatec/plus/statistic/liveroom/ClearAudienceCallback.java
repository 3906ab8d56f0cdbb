/*
 * Handles the response of an HTTP call made for a LiveRoomPresenter3. On success it schedules a
 * gift balloon for the current room and empties the shared reopen list. Failures are routed to an
 * empty onError, so they have no effect.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.view.fragment.AudienceFragment;

class ClearAudienceCallback extends HttpCallback {
    final LiveRoomPresenter3 presenter;

    ClearAudienceCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(Object o) {
        // The cast accepts null but throws ClassCastException if the body is not a String.
        String data = (String) o;
        clearAudience(data);
    }

    protected void clearAudience(String data) {
        GiftBalloonManager.getInstance().scheduleBalloon(ImUserState.roomId);
        AudienceFragment.reopenRoomInfoList.clear();
    }

    @Override
    protected void onFailure(String code) {
        this.onError(code, 0);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onRelease() {
    }
}
