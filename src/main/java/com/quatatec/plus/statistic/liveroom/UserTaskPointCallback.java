/*
 * Sends the status field of the task point reply to the live room view after the base success
 * handling; failures only get the base handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserTaskNewPointBean;

class UserTaskPointCallback extends HttpCallback<UserTaskNewPointBean> {

    final LiveRoomPresenter3 presenter;

    UserTaskPointCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(UserTaskNewPointBean bean) {
        super.onSuccess(bean);
        // Only status is used, and the bean is read without a null check.
        presenter.view.setTaskPointStatus(bean.status);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }
}
