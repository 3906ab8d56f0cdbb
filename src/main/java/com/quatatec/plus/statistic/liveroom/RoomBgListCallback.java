/*
 * Shows a room background list fetched by RoomBgPresenter.selectBackground through the view's
 * showBackgroundList. The error, start and finish hooks are empty, so this callback shows nothing
 * when the fetch fails.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

import java.util.List;

class RoomBgListCallback extends HttpCallback<List<RoomBgItemBean>> {
    final RoomBgPresenter presenter;

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onStart() {
    }

    RoomBgListCallback(RoomBgPresenter roomBgPresenter) {
        this.presenter = roomBgPresenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(List<RoomBgItemBean> list) {
        this.presenter.view.showBackgroundList(list);
    }
}
