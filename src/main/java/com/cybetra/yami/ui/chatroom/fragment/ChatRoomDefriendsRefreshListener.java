/*
 * Drives pull-to-refresh and load-more paging for the owning fragment by changing its page counter
 * and calling its initListeners again.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class ChatRoomDefriendsRefreshListener implements OnRefreshLoadMoreListener{

  final ChatRoomDefriendsFragment fragment;

  ChatRoomDefriendsRefreshListener(ChatRoomDefriendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A refresh always restarts from page 0, while load-more only counts upward from wherever the
    // page currently is.
    fragment.page = 0;
    fragment.initListeners();
    // The refresh indicator closes as soon as initListeners returns, not when new data arrives.
    fragment.mRefreshLayout.finishRefresh();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page is incremented before initListeners so that call sees the next page, e.g. 0 becomes
    // 1 on the first load-more.
    fragment.page++;
    fragment.initListeners();
    fragment.mRefreshLayout.finishLoadMore();
  }
}
