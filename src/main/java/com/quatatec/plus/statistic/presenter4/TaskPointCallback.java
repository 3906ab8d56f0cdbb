/*
 * Shows the status field of a task-point reply on TaskPresenter's view. Errors only go through the
 * base HttpCallback handling, so the view gets no failure call.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SignInTaskContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserTaskNewPointBean;

class TaskPointCallback extends HttpCallback<UserTaskNewPointBean> {
    final TaskPresenter presenter;

    TaskPointCallback(TaskPresenter taskPresenter) {
        this.presenter = taskPresenter;
    }

    @Override
    protected void onSuccess(UserTaskNewPointBean result) {
        super.onSuccess(result);
        this.presenter.view.showTaskResult(result.status);
    }

    @Override
    protected void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
    }
}
