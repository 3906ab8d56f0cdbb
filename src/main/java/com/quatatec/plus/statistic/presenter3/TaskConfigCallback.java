/*
 * Reads only the status field of the task configuration and passes it to onUserTaskConfig, so the
 * view never gets the bean itself. Both hooks call their HttpCallback versions first, and
 * onErrorCode adds nothing, which keeps the base handling.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;

class TaskConfigCallback extends HttpCallback<TaskConfigBean> {
    final LiveRoomPresenter presenter;

    TaskConfigCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(TaskConfigBean taskConfigBean) {
        super.onSuccess(taskConfigBean);
        presenter.view.onUserTaskConfig(taskConfigBean.status);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        super.onErrorCode(str, i);
    }
}
