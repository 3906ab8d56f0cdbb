/*
 * Passes the task list returned for TaskPresenter to showTaskList after the base onSuccess runs.
 * onCompleted and onFailure only call the base class, so a failure produces no view update here.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserTaskBean;

import java.util.List;

class UserTaskCallback extends HttpCallback<List<UserTaskBean>> {

    final TaskPresenter presenter;

    UserTaskCallback(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onSuccess(List<UserTaskBean> bean) {
        super.onSuccess(bean);
        presenter.view.showTaskList(bean);
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
    }

}
