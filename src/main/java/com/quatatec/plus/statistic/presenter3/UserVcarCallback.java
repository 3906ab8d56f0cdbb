/*
 * Stores the fetched vcar data in the UserCache instance instead of notifying a view. Failures
 * fall to HttpCallback's default handling.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.user.bean.UserVcarBean;

/**
 * 获取用户vcar回调
 */
class UserVcarCallback extends HttpCallback<UserVcarBean> {
    final LiveRoomPresenter presenter;

    UserVcarCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserVcarBean userVcarBean) {
        UserCache.getInstance().setUserVcar(userVcarBean);
    }
}
