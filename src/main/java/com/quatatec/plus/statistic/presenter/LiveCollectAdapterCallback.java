/*
 * Passes a page of collected live rooms to LiveCollectPagePresenter's view through
 * showLiveCollectPage. Unlike ChatCollectCallback, an error gives the view no call at all, not
 * even null, so a failed load leaves the page unchanged.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.LiveCollectPageContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

class LiveCollectAdapterCallback extends HttpCallback<MyLiveCollectBaseBean> {
    final LiveCollectPagePresenter presenter;

    LiveCollectAdapterCallback(LiveCollectPagePresenter liveCollectPagePresenter) {
        this.presenter = liveCollectPagePresenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(MyLiveCollectBaseBean myLiveCollectBaseBean) {
        this.presenter.view.showLiveCollectPage(myLiveCollectBaseBean);
    }
}
