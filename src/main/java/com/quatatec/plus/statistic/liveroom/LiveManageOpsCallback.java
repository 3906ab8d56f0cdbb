/*
 * Passes the Boolean returned by the room-switch update in LiveManagePresenter.setRoomPrice to the
 * view's setPrivateEnabled. The other callback steps keep the HttpCallback defaults.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveSettingContract;
import com.cybetra.yami.common.http.HttpCallback;

class LiveManageOpsCallback extends HttpCallback<Boolean> {
    final LiveManagePresenter presenter;

    LiveManageOpsCallback(LiveManagePresenter liveManagePresenter) {
        this.presenter = liveManagePresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Boolean bool) {
        this.presenter.view.setPrivateEnabled(bool);
    }
}
