/*
 * Takes the list of favorited live rooms returned for HomePresenter and shows only its first room.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBaseBean;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.util.List;

// 收藏直播间列表回调，只展示第一条
class LiveCollectCallback extends HttpCallback<MyLiveCollectBaseBean> {

    final HomePresenter presenter;

    LiveCollectCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(MyLiveCollectBaseBean myLiveCollectBaseBean) {
        // A null response, a null list and an empty list all leave the view untouched; with a list
        // of three rooms, only index 0 is shown.
        if (myLiveCollectBaseBean != null) {
            List<MyLiveCollectBean> rooms = myLiveCollectBaseBean.list;
            if (rooms != null && rooms.size() > 0) {
                presenter.view.showLiveCollectList(myLiveCollectBaseBean.list.get(0));
            }
        }
    }
}
