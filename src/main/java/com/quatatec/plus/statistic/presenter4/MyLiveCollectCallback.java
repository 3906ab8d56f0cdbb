/*
 * Hands a followed live collection to HomePresenter's view through onFollowLiveCollectLoaded; only
 * onSuccess and onRequestEnd are overridden, so start and error handling fall to HttpCallback's
 * own implementations.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HomeAttentionContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

class MyLiveCollectCallback extends HttpCallback<MyLiveCollectBaseBean> {
    final HomePresenter presenter;

    MyLiveCollectCallback(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    protected void onSuccess(MyLiveCollectBaseBean myLiveCollectBaseBean) {
        this.presenter.view.onFollowLiveCollectLoaded(myLiveCollectBaseBean);
    }

    @Override
    protected void onRequestEnd() {
        this.presenter.view.onRequestFailed();
    }
}
