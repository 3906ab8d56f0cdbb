/*
 * Receives the result of a bubble-list HTTP request and passes the returned list of bubble items
 * straight to the presenter's view for display, keeping no state beyond that presenter.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

class BubbleListCallback extends HttpCallback<List<MyDressListBean.MyBubbleBean>> {
    final LiveRoomPresenter presenter;

    BubbleListCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    public void onNext(List<MyDressListBean.MyBubbleBean> list) {
        presenter.view.showBubbleList(list);
    }
}
