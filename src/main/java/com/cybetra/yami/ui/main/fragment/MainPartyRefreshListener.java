package com.cybetra.yami.ui.main.fragment;

import androidx.annotation.G;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.refreshlayout.RefreshLayout;
import com.quatatec.plus.statistic.refreshlistener.OnLoadMoreListener2;

class MainPartyRefreshListener implements OnLoadMoreListener2 {
  final MainPartyFragment fragment;
  MainPartyRefreshListener(MainPartyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    if (null != fragment.categories) {
      // This tag and the load-more tag must match the subscribers in PartyListFragment. The
      // payload selects the current tab's fragment.
      EventBusUtils.post2("HOME_PARTY_REFRESH", fragment.categories.get(fragment.slidingTagLayout.getCurrentTab()).liveTypeId);
    }
    // initData runs even when categories is null.
    fragment.initData();
  }

  @Override
  public void onLoadMore(@G RefreshLayout refreshLayout) {
    if (null != fragment.categories) {
      EventBusUtils.post2("HOME_PARTY_LOAD_MORE", fragment.categories.get(fragment.slidingTagLayout.getCurrentTab()).liveTypeId);//加载数据
    }
  }
}
