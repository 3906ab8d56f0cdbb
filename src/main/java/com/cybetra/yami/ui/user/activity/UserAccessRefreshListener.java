/*
 * Handles pull-to-refresh on the access list by running the activity's initListeners again, then
 * closing the refresh indicator at once instead of waiting for new data.
 */
package com.cybetra.yami.ui.user.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class UserAccessRefreshListener implements OnRefreshListener {
  final UserAccessListActivity activity;

  UserAccessRefreshListener(UserAccessListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.initListeners();
    if (activity.mSmartRefreshLayout != null) {
      activity.mSmartRefreshLayout.finishRefresh();
    }
  }
}
