/*
 * Handles the load-more gesture on the access list: it advances pageIndex and asks the presenter
 * for that page, using the customer id from the current customer center bean. onRefresh does
 * nothing here.
 */
package com.cybetra.yami.ui.user.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

class UserAccessLoadMoreListener implements OnRefreshLoadMoreListener {
  final UserAccessListActivity activity;

  UserAccessLoadMoreListener(UserAccessListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page index advances even when no bean is present and no request is sent.
    activity.pageIndex++;
    CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
    if (bean != null) {
      activity.presenter.saveAccessAttr(bean.customerId, activity.pageIndex, activity.pageSize, System.currentTimeMillis());
    }
    // The loading indicator closes after a 300 ms delay whether or not a request went out; it does
    // not wait for the response.
    activity.mSmartRefreshLayout.finishLoadMore(300);
  }
}
