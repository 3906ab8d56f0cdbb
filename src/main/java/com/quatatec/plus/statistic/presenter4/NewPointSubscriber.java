/*
 * Passes the status of the task new-point answer to RedPointPresenter's view after HttpCallback's
 * own success handling; errors are left to the base class. A null bean on success throws when
 * status is read.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserTaskNewPointBean;

class NewPointSubscriber extends HttpCallback<UserTaskNewPointBean> {
  final RedPointPresenter presenter;

  NewPointSubscriber(RedPointPresenter redPointPresenter) {
    this.presenter = redPointPresenter;
  }

  @Override
  protected void onSuccess(UserTaskNewPointBean userTaskNewPointBean) {
    super.onSuccess(userTaskNewPointBean);
    this.presenter.view.showTaskNewPoint(userTaskNewPointBean.status);
  }

  @Override
  protected void onError(String str, int i) {
    super.onError(str, i);
  }
}
