/*
 * Forwards the advertising list loaded for a live room unchanged to the presenter's view through
 * onAdvertisingLoaded. Only the success path is overridden, so other outcomes follow the base
 * HttpCallback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.List;

class LiveAdvertisingCallback extends HttpCallback<List<LiveAdvertisingBean>> {

    final LiveRoomPresenter parent;
    LiveAdvertisingCallback(LiveRoomPresenter outerLivePresenter){
        this.parent = outerLivePresenter;
    }

    @Override
    protected void onSuccess(List<LiveAdvertisingBean> data) {
        this.parent.view.onAdvertisingLoaded(data);
    }
}
