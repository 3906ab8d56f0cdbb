/*
 * Callback that stores the returned UserVcarBean in the UserCache singleton, so any code reading
 * that cache sees it.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.user.bean.UserVcarBean;

class VcarInfoCallback extends HttpCallback<UserVcarBean> {
    final LiveRoomPresenter3 presenter;

    VcarInfoCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override
    protected void onSuccess(UserVcarBean bean) {
        UserCache.getInstance().setUserVcar(bean);
    }
}
