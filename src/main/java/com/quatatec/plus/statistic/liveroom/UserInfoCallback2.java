/*
 * On a successful request, asks LiveRoomPresenter to update the room name using the current
 * session's user and customer ids.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;

class UserInfoCallback2 extends HttpCallback {
    final LiveRoomPresenter presenter;

    UserInfoCallback2(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(Object result) {
        // A result that is not null and not a String makes the cast throw.
        refreshUserInfo((String) result);
    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onError(String message, int code) {

    }

    @Override
    protected void onRequestStart() {

    }

    protected void refreshUserInfo(String msg) {
        // The message is ignored; only the session ids are passed.
        presenter.updateRoomName(AuthSession.getUserId(), AuthSession.getCustomerId());
    }
}
