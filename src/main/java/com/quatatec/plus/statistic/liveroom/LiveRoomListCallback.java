package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.List;

/**
 * Holds the dialog title, subtitle, image and position from the request, so they can be shown
 * together with the returned rooms.
 */
class LiveRoomListCallback extends HttpCallback<List<LiveRoomBean>> {
    final LiveRoomPresenter3 presenter;
    final String title;
    final String subtitle;
    final String imageUrl;
    final int position;

    LiveRoomListCallback(LiveRoomPresenter3 p, String t, String st, String img, int pos) {
        this.presenter = p;
        this.title = t;
        this.subtitle = st;
        this.imageUrl = img;
        this.position = pos;
    }

    @Override
    protected void onSuccess(List<LiveRoomBean> liveRoomBeans) {
        // The list is passed as is and may be null or empty.
        presenter.showRecommendDialog(title, subtitle, imageUrl, position, liveRoomBeans);
    }
}
