/*
 * Drives paging of the lucky records list by writing the fragment's shared page and loadingMore
 * fields, then asking its presenter for that page. A refresh restarts at page 0 with loadingMore
 * false, and a load-more advances one page with loadingMore true.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class LuckyRecordRefreshListener implements OnRefreshLoadMoreListener {
  final LuckyRecordDialogFragment fragment;

  LuckyRecordRefreshListener(LuckyRecordDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.loadingMore = false;
    fragment.page = 0;
    fragment.presenter.requestLuckyRecords(fragment.page);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    fragment.loadingMore = true;
    // The page is advanced before the request, so page 0 followed by a load-more asks for page 1.
    fragment.page++;
    fragment.presenter.requestLuckyRecords(fragment.page);
  }
}
