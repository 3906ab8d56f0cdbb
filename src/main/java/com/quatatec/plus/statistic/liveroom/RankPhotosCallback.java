/*
 * Callback for the live room's ranking photo list. An empty or null result clears the view by
 * passing null. Otherwise the first entry's customer id is stored in the static
 * ImUserState.ownerCustomerId, where any code reading it shares it, and then the list is shown.
 * Failure and error hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;

import java.util.List;

class RankPhotosCallback extends HttpCallback<List<LiveRankPhotosBean>> {
    final LiveRoomPresenter3 presenter;

    RankPhotosCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    protected void onSuccess(List<LiveRankPhotosBean> headerListBeans) {
        // Both null and a zero-size list become a null argument, so the view handles a single
        // empty case.
        if (headerListBeans == null || headerListBeans.size() <= 0) {
            this.presenter.view.showRankPhotos(null);
            return;
        }
        // This global is written before the view is updated, so code that the view triggers
        // already sees the new value.
        ImUserState.ownerCustomerId = headerListBeans.get(0).getCustomerId();
        this.presenter.view.showRankPhotos(headerListBeans);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onFailure(String str) {
    }

    @Override
    protected void onError(String message, int code) {
    }

    @Override
    public void onStart() {
    }
}
