/*
 * Delivers a page of tracks from TrackPresenter.sendTrackRecord. Each result signals onTrackFinish
 * and then shows the DTO's list if the DTO is not null. Completion calls onTrackStart, and errors
 * call showError with the message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.TrackContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.dto.MyTrackDTO;

class TrackListCallback extends HttpCallback<MyTrackDTO> {
    final TrackPresenter presenter;

    TrackListCallback(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public void onNext(MyTrackDTO myTrackDTO) {
        super.onNext(myTrackDTO);
        // Called before the null check, so the view gets the finish signal even when no DTO
        // arrives.
        this.presenter.view.onTrackFinish();
        if (myTrackDTO != null) {
            this.presenter.view.showTrackList(myTrackDTO.list);
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        this.presenter.view.onTrackStart();
    }

    @Override
    protected void onError(String str, int i) {
        super.onError(str, i);
        this.presenter.view.showError(str, null);
    }
}
