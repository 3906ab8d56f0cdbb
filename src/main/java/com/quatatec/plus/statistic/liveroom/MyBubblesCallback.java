/*
 * Passes the bubble list received in onNext to saveBubbleList on the LiveRoomPresenter3 view
 * without filtering, so an empty list reaches the view as it is.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

class MyBubblesCallback extends HttpCallback<List<MyDressListBean.MyBubbleBean>> {

    final LiveRoomPresenter3 presenter;

    MyBubblesCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<MyDressListBean.MyBubbleBean> myBubbleBeanList) {
        presenter.view.saveBubbleList(myBubbleBeanList);
    }
}
