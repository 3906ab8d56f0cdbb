/*
 * Caches the Vcar data returned for HomePresenter in the UserCache singleton without updating any
 * view.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.ui.user.bean.UserVcarBean;

// 用户Vcar数据回调
class UserVcarCallback extends HttpCallback<UserVcarBean> {

    final HomePresenter presenter;

    UserVcarCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserVcarBean userVcarBean) {
        UserCache.getInstance().setUserVcar(userVcarBean);
    }
}
