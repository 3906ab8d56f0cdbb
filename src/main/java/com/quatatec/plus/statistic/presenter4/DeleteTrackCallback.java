/*
 * Handles each result of a track delete sent by TrackPresenter.reportDuration by logging it and
 * telling the view the captured int; completion and errors keep HttpCallback's handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract3.TrackContract;
import com.cybetra.yami.common.http.HttpCallback;

class DeleteTrackCallback extends HttpCallback<String> {
    final TrackPresenter presenter;
    /**
     * The type value given to reportDuration, handed back unchanged to showTrackCount.
     */
    final int index;

    DeleteTrackCallback(TrackPresenter trackPresenter, int i) {
        this.presenter = trackPresenter;
        this.index = i;
    }

    @Override
    public void onNext(String str) {
        super.onNext(str);
        Logger2.info("delete tracks successful");
        this.presenter.view.showTrackCount(this.index);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
    }
}
