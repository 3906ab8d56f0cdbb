/*
 * Shows the user returned by the server on the live room view once the base success handling has
 * run; failures go only through the base class.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.User;

class UserInfoCallback extends HttpCallback<User> {

    final LiveRoomPresenter3 presenter;

    UserInfoCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(User user) {
        super.onSuccess(user);
        presenter.view.showUser(user);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }

}
