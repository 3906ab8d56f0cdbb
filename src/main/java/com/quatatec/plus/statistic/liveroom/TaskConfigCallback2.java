/*
 * Passes the status field of the task config reply to the live room view after the base success
 * handling; failures get only the base handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;

class TaskConfigCallback2 extends HttpCallback<TaskConfigBean> {

    final LiveRoomPresenter3 presenter;

    TaskConfigCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TaskConfigBean bean) {
        super.onSuccess(bean);
        // Only status is read, and the bean has no null check.
        presenter.view.setUserTaskConfig(bean.status);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }
}
