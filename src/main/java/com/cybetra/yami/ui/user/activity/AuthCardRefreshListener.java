package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

/**
 * Forwards each refresh callback to the activity's mSmartRefreshLayout.
 */
class AuthCardRefreshListener implements d {
  final UserAuthCardImgActivity activity;

  AuthCardRefreshListener(UserAuthCardImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j refreshLayout) {
     activity.mSmartRefreshLayout.M();
  }
}
