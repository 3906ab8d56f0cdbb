/*
 * Handles the getTaskConfig answer from UserCommonPresenter.saveDress. After the base success
 * handling, the status field of the bean is shown as the dress count; errors are left to
 * HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.DressContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.TaskConfigBean;

class TaskConfigSubscriber extends HttpCallback<TaskConfigBean> {
  final UserCommonPresenter presenter;

  TaskConfigSubscriber(UserCommonPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected void onSuccess(TaskConfigBean taskConfigBean) {
    super.onSuccess(taskConfigBean);
    this.presenter.view.showDressCount(taskConfigBean.status);
  }

  @Override
  protected void onError(String str, int i) {
    super.onError(str, i);
  }
}
