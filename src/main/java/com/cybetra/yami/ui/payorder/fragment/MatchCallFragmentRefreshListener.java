/*
 * Drives paging for the match-call list. A pull-to-refresh resets the page to 0, re-enables
 * load-more and re-runs the fragment's initListeners. A load-more bumps the page and asks the
 * presenter for more records, using the last loaded item's end time as the cursor.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;

class MatchCallFragmentRefreshListener implements OnRefreshLoadMoreListener {
  final MatchCallFragment fragment;

  MatchCallFragmentRefreshListener(MatchCallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.page=0;
    fragment.mRefreshLayout.setEnableLoadMore(true);
    fragment.initListeners();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    fragment.page++;
    //拉取更多的期数的订单
    if (fragment.adapter.getItems().size()>0){

      int lastIndex =fragment.adapter.getItems().size() -1;
      MatchCallDataBean bean = fragment.adapter.getItems().get(lastIndex);
      final String customerId = AuthSession.getCustomerId();
      fragment.presenter.loadMatchList(customerId,bean.endTimeSecond);
    }
  }
}
