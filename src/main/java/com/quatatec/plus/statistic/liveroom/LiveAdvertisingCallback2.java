/*
 * Delivers the live room's advertising list to LiveRoomPresenter3's view on success. Start,
 * finish, failure and error are overridden as empty, so a failed request leaves the view as it is
 * and shows no message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.List;

class LiveAdvertisingCallback2 extends HttpCallback<List<LiveAdvertisingBean>> {
    final LiveRoomPresenter3 presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    LiveAdvertisingCallback2(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<LiveAdvertisingBean> list) {
        // The list goes to the view as received; no null or empty check is made here.
        this.presenter.view.showAdvertising(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
