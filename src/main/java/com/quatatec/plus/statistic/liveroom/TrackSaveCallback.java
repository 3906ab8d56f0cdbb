/*
 * Logs a success line once a track save returns a value.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.http.HttpCallback;

class TrackSaveCallback extends HttpCallback<String> {
    final LiveRoomPresenter3 presenter;

    TrackSaveCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(String o) {
        // Calling super first keeps the base class handling of the value before logging.
        super.onNext(o);
        Logger2.info("save track successful");
    }
}
