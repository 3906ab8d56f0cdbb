package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.DialogUtils;

class RoomTypeCallback extends HttpCallback<Integer> {
    final LiveRoomPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    RoomTypeCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Integer num) {
        // A null reply is ignored. 0 opens the fans-notification dialog, whose confirm sends the
        // notice. Any other value is shown as a countdown in a dialog whose buttons do
        // nothing.
        if (num != null) {
            if (num.intValue() == 0) {
                DialogUtils.showNotifyFansDialog(this.presenter.activity, new LiveSwitchListener(this));
            } else {
                DialogUtils.showNotifyCountdownDialog(this.presenter.activity, num.intValue(), new LiveSwitchNoopListener(this));
            }
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
