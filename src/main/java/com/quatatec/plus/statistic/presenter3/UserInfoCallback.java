/*
 * Delivers the User from a successful request to the view's onUserInfo after the base onSuccess
 * runs. onErrorCode only calls its super version, so errors keep HttpCallback's handling and the
 * view is not told.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.User;

class UserInfoCallback extends HttpCallback<User> {
    final LiveRoomPresenter presenter;

    UserInfoCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(User user) {
        super.onSuccess(user);
        presenter.view.onUserInfo(user);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        super.onErrorCode(str, i);
    }
}
