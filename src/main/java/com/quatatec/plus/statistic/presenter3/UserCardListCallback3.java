/*
 * Passes the user card list from RoomUserPresenter2.loadUserCards to the view through
 * showUserCards. The finish, failure, error code and complete hooks have empty bodies, so a failed
 * load leaves the view unchanged.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.RoomUserContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

class UserCardListCallback3 extends HttpCallback<List<UserCardInfoBean>> {
    final RoomUserPresenter2 parent;
    UserCardListCallback3(RoomUserPresenter2 roomUserPresenter){
        this.parent = roomUserPresenter;
    }

    @Override
    protected void onSuccess(List<UserCardInfoBean> data) {
        this.parent.view.showUserCards(data);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String error) {

    }

    @Override
    protected void onErrorCode(String error, int code) {

    }

    @Override
    public void onComplete() {

    }
}
