package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

class UserAccessRefreshListener implements d {
  final UserAccessListActivity activity;

  UserAccessRefreshListener(UserAccessListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j refreshLayout) {
    activity.initListeners();
    if (activity.mSmartRefreshLayout != null) {
      activity.mSmartRefreshLayout.M();
    }
  }
}
