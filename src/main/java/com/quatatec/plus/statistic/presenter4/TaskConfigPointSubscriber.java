/*
 * Shows the task-config status on RedPointPresenter's view after HttpCallback's own success
 * handling. Only the status field of the bean is used, and errors are left to the base class.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;

class TaskConfigPointSubscriber extends HttpCallback<TaskConfigBean> {
  final RedPointPresenter presenter;

  TaskConfigPointSubscriber(RedPointPresenter redPointPresenter) {
    this.presenter = redPointPresenter;
  }

  @Override
  protected void onSuccess(TaskConfigBean taskConfigBean) {
    super.onSuccess(taskConfigBean);
    this.presenter.view.showTaskConfigStatus(taskConfigBean.status);
  }

  @Override
  protected void onError(String str, int i) {
    super.onError(str, i);
  }
}
