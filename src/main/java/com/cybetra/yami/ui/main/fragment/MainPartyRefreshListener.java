/*
 * Forwards refresh and load-more gestures on the party page as event-bus posts tagged with the
 * current tab's liveTypeId. PartyListFragment instances subscribed to HOME_PARTY_REFRESH and
 * HOME_PARTY_LOAD_MORE act only when that id equals their own type.
 */
package com.cybetra.yami.ui.main.fragment;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MainPartyRefreshListener implements OnRefreshLoadMoreListener {
  final MainPartyFragment fragment;
  MainPartyRefreshListener(MainPartyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    if (null != fragment.categories) {
      EventBusUtils.post("HOME_PARTY_REFRESH", fragment.categories.get(fragment.slidingTagLayout.getCurrentTab()).liveTypeId);
    }
    // Refresh also reloads the fragment's own data, even when categories is still null.
    fragment.initData();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    if (null != fragment.categories) {
      EventBusUtils.post("HOME_PARTY_LOAD_MORE", fragment.categories.get(fragment.slidingTagLayout.getCurrentTab()).liveTypeId);//加载数据
    }
  }
}
