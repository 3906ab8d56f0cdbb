/*
 * Hands a LiveUserCardBean reply back to LiveRoomPresenter3.fetchUserCardInfo, together with the
 * user id, extra string and type captured when the request was made.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class LiveUserCardCallback2 extends HttpCallback<LiveUserCardBean> {
    final LiveRoomPresenter3 presenter;
    final String userId;
    final String extra;
    final int type;

    LiveUserCardCallback2(LiveRoomPresenter3 liveRoomPresenter3, String str, String str2, int i) {
        this.presenter = liveRoomPresenter3;
        this.userId = str;
        this.extra = str2;
        this.type = i;
    }

    @Override
    public void onNext(LiveUserCardBean liveUserCardBean) {
        super.onNext(liveUserCardBean);
        this.presenter.fetchUserCardInfo(this.userId, liveUserCardBean, this.extra, this.type);
    }
}
