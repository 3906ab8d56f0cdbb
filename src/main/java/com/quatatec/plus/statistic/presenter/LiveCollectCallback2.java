/*
 * Hands the collected live rooms fetched by LiveCollectPresenter to the view's showLiveCollect.
 * Only onSuccess is overridden, so failures take whatever path the HttpCallback base class
 * provides.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.LiveCollectContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;

class LiveCollectCallback2 extends HttpCallback<MyLiveCollectBaseBean> {
    final LiveCollectPresenter presenter;

    LiveCollectCallback2(LiveCollectPresenter liveCollectPresenter) {
        this.presenter = liveCollectPresenter;
    }

    @Override
    protected void onSuccess(MyLiveCollectBaseBean myLiveCollectBaseBean) {
        this.presenter.view.showLiveCollect(myLiveCollectBaseBean);
    }
}
