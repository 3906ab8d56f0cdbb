/*
 * Shows a user card. When the observable emits, the base class's onNext runs first, then
 * presenter.showUserCard receives the emitted bean together with the user id, room id and position
 * captured at construction, all passed back unchanged.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

/**
 * 用户资料卡回调。
 *
 * <p>在 onNext 中先走基类处理，再交给 presenter 展示资料卡。
 */
class LiveUserCardCallback extends HttpCallback<LiveUserCardBean> {
    final LiveRoomPresenter presenter;
    final String userId;
    final String roomId;
    final int position;

    LiveUserCardCallback(LiveRoomPresenter presenter, String userId, String roomId, int position) {
        this.presenter = presenter;
        this.userId = userId;
        this.roomId = roomId;
        this.position = position;
    }

    @Override
    public void onNext(LiveUserCardBean liveUserCardBean) {
        super.onNext(liveUserCardBean);
        presenter.showUserCard(userId, liveUserCardBean, roomId, position);
    }
}
