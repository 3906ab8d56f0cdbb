/*
 * Turns pull-to-refresh and load-more gestures into event-bus posts tagged with the current
 * category's type id, so that category's list page can reload or fetch more. The constructor used
 * decides whether it serves the main live fragment or the second home's live fragment, and the
 * second is checked first in both callbacks. A refresh then also reloads the host: initView for
 * the second home, releasePresenter for the main one.
 */
package com.cybetra.yami.ui.main.fragment;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MainLiveRefreshListener implements OnRefreshLoadMoreListener {
  final MainLiveFragment fragment;
  MainLiveRefreshListener(MainLiveFragment fragment) {
    this.fragment = fragment;
  }

  /** The second home's live page: the same events for its current category's list page. */
  MainLiveSecondFragment secondFragment;

  MainLiveRefreshListener(MainLiveSecondFragment fragment) {
    this.fragment = null;
    this.secondFragment = fragment;
  }

  /**
   * Gives the typeId of the child tab at the pager's current item. It gives null when there are no
   * child tabs or the index is past the end, and then nothing is posted.
   */
  private String secondTypeId() {
    int current = secondFragment.viewPagerTab.getCurrentItem();
    if (secondFragment.childTabs == null || current >= secondFragment.childTabs.size()) {
      return null;
    }
    return secondFragment.childTabs.get(current).typeId;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    if (secondFragment != null) {
      if (secondTypeId() != null) {
        EventBusUtils.post("home_live_refresh", secondTypeId());
      }
      // initView runs even when no event was posted.
      secondFragment.initView();
      return;
    }
    if (null != fragment.categories) {
      EventBusUtils.post("home_live_refresh", fragment.categories.get(fragment.slidingTagLayout.getCurrentTab()).liveTypeId);
    }
    fragment.releasePresenter();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    if (secondFragment != null) {
      if (secondTypeId() != null) {
        EventBusUtils.post("HOME_LIVE_LOAD_MORE", secondTypeId());
      }
      return;
    }
    if (null != fragment.categories) {
      EventBusUtils.post("HOME_LIVE_LOAD_MORE", fragment.categories.get(fragment.slidingTagLayout.getCurrentTab()).liveTypeId);
    }
  }
}
