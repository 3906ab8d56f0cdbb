/*
 * Pull-to-refresh handler for UserAuthCardImgActivity. It ends the refresh on the activity's
 * layout as soon as the refresh starts, without loading anything.
 */
package com.cybetra.yami.ui.user.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class AuthCardRefreshListener implements OnRefreshListener {
  final UserAuthCardImgActivity activity;

  AuthCardRefreshListener(UserAuthCardImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
     activity.mSmartRefreshLayout.finishRefresh();
  }
}
