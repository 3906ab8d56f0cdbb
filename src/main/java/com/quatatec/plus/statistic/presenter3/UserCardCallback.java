/*
 * Passes user cards from a RoomUserPresenter2 request to the view's showUserCards. Failure,
 * error-code and end handlers are empty and do not call super, so an unsuccessful load gives no
 * feedback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

class UserCardCallback extends HttpCallback<List<UserCardInfoBean>> {
    final RoomUserPresenter2 presenter ;

    UserCardCallback(RoomUserPresenter2 roomUserPresenter2) {
        super();
        presenter = roomUserPresenter2;
    }

    @Override
    protected void onSuccess(List<UserCardInfoBean> list) {
        presenter.view.showUserCards(list);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    protected void onErrorCode(String str, int i) {

    }

    @Override
    public void onRequestEnd() {

    }
}
