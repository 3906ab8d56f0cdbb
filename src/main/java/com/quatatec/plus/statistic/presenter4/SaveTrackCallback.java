/*
 * Logs a line after HttpCallback handles each result of a save-track request from
 * TrackPresenter.reportEvent; the view is not told.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.http.HttpCallback;

class SaveTrackCallback extends HttpCallback<String> {
    final TrackPresenter presenter;

    SaveTrackCallback(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public void onNext(String str) {
        super.onNext(str);
        Logger2.info("save track successful");
    }
}
