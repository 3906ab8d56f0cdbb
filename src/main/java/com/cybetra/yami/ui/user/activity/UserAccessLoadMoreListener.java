package com.cybetra.yami.ui.user.activity;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.e;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

class UserAccessLoadMoreListener implements e {
  final UserAccessListActivity activity;

  UserAccessLoadMoreListener(UserAccessListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j refreshLayout) {
  }

  @Override
  public void b(@NonNull j refreshLayout) {
    // pageIndex is incremented before loading, and also when no customer center bean exists and no
    // request is made.
    activity.pageIndex++;
    CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
    if (bean != null) {
      // The current time is passed as the last argument of the page request.
      activity.presenter.loadAccessList(bean.customerId, activity.pageIndex, activity.pageSize, System.currentTimeMillis());
    }
    activity.mSmartRefreshLayout.a(300);
  }
}
