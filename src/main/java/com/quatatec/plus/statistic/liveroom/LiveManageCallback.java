/*
 * Passes the Boolean returned by the room-switch query in LiveManagePresenter.setRoomLimit to the
 * view's setRecordEnabled. The other callback steps keep the HttpCallback defaults.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveSettingContract;
import com.cybetra.yami.common.http.HttpCallback;

class LiveManageCallback extends HttpCallback<Boolean> {
    final LiveManagePresenter presenter;

    LiveManageCallback(LiveManagePresenter liveManagePresenter) {
        this.presenter = liveManagePresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Boolean bool) {
        this.presenter.view.setRecordEnabled(bool);
    }
}
