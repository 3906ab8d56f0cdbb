/*
 * Handles the current-live-info reply for LiveRoomPresenter3. On success it stores the PK switch
 * flag through SpHelper under SP_LIVE_PK_SHOW_SWITCH and passes the bean to the view. On error it
 * tells the view with a null bean and false. A plain failure reaches neither path, so the view
 * hears nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;

class CurrentLiveInfoCallback extends HttpCallback<CurrentLiveInfoBean> {
    final boolean showPkSwitch;
    final LiveRoomPresenter3 presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    CurrentLiveInfoCallback(LiveRoomPresenter3 liveRoomPresenter3, boolean z) {
        this.presenter = liveRoomPresenter3;
        this.showPkSwitch = z;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(CurrentLiveInfoBean currentLiveInfoBean) {
        // The flag is written before the view is told, so anything the view runs in
        // onLiveInfoLoaded can already read the new value.
        SpHelper.putBoolean(this.presenter.context, "SP_LIVE_PK_SHOW_SWITCH", currentLiveInfoBean.pkSwitch);
        this.presenter.view.onLiveInfoLoaded(currentLiveInfoBean, this.showPkSwitch);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
        this.presenter.view.onLiveInfoLoaded(null, false);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }
}
