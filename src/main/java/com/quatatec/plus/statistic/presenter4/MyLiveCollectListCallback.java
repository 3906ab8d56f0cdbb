/*
 * Delivers the live collection list to HomePresenter's view through onLiveCollectLoaded; it
 * differs from MyLiveCollectCallback in the view method it calls and in silencing the start and
 * error hooks.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HomeAttentionContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

class MyLiveCollectListCallback extends HttpCallback<MyLiveCollectBaseBean> {
    final HomePresenter presenter;

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    MyLiveCollectListCallback(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    protected void onSuccess(MyLiveCollectBaseBean myLiveCollectBaseBean) {
        this.presenter.view.onLiveCollectLoaded(myLiveCollectBaseBean);
    }

    @Override
    protected void onRequestEnd() {
        // stopLoading is called from the end hook, not from onSuccess.
        this.presenter.view.stopLoading();
    }
}
