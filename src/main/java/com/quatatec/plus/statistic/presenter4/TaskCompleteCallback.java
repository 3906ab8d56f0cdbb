/*
 * Handles the reply to reporting one task. The task id captured at construction tells the view
 * which task succeeded or failed, and a failure also shows its message as a toast.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SignInTaskContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class TaskCompleteCallback extends HttpCallback<String> {
    final TaskPresenter presenter;
    final String taskId;

    TaskCompleteCallback(TaskPresenter taskPresenter, String id) {
        this.presenter = taskPresenter;
        this.taskId = id;
    }

    @Override
    protected void onSuccess(String result) {
        super.onSuccess(result);
        this.presenter.view.showTaskMessage(this.taskId);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onError(String msg, int code) {
        super.onError(msg, code);
        // The base handler runs first, then the view hears about the failed task, then the toast
        // is shown.
        this.presenter.view.showTaskError(this.taskId);
        ToastUtils.showToast(msg);
    }
}
