/*
 * Result handler for saving a track: after the base onNext it only logs success, and the returned
 * String is not used.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.http.HttpCallback;

class TrackSaveCallback extends HttpCallback<String> {
    final LiveRoomPresenter presenter;

    TrackSaveCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override
    public void onNext(String str) {
        super.onNext(str);
        Logger2.info("save track successful");
    }
}
