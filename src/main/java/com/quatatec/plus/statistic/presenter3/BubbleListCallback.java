/*
 * Delivers a list of bubble entries to the view of a LiveRoomPresenter, reading the answer in
 * onNext.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.ChatRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyDressListBean;

import java.util.List;

/**
 * Hands the user's chat bubbles to the chat room view.
 */
class BubbleListCallback extends HttpCallback<List<MyDressListBean.MyBubbleBean>> {
    final LiveRoomPresenter presenter;

    BubbleListCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * presenter.view is cast to ChatRoomView, so this callback works only when the presenter's
     * view implements that interface; the list is passed on unchanged.
     */
    @Override
    public void onNext(List<MyDressListBean.MyBubbleBean> list) {
        ((ChatRoomContract.ChatRoomView) presenter.view).onBubblesLoaded(list);
    }
}
