/*
 * Handles the live-room rank photo list. A null or empty list is ignored; otherwise the first
 * entry's customer id is written to ImUserState.ownerCustomerId and the whole list goes to the
 * view. The other hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;

import java.util.List;

/**
 * 直播间横幅头像回调。
 */
class LiveRankPhotosCallback extends HttpCallback<List<LiveRankPhotosBean>> {
    final LiveRoomPresenter presenter;

    LiveRankPhotosCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<LiveRankPhotosBean> liveRankPhotosBeans) {
        if (liveRankPhotosBeans != null && liveRankPhotosBeans.size() > 0) {
            // This is a static field, so the value is shared across the process and is overwritten
            // by each later non-empty response.
            ImUserState.ownerCustomerId = liveRankPhotosBeans.get(0).getCustomerId();
            presenter.view.showRankPhotos(liveRankPhotosBeans);
        }
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onError(String s) {}

    @Override
    protected void onError(String s, int i) {}

    @Override
    public void onStart() {}
}
