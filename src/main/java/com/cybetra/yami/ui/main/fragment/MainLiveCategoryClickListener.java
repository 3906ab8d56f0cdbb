/*
 * Reports a tracking click event when a live category tab is selected, sending that category's
 * liveTypeId and typeName as sort_id and sort_title. Unselect and reselect do nothing.
 */
package com.cybetra.yami.ui.main.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class MainLiveCategoryClickListener implements OnTabSelectListener {
  final MainLiveFragment fragment;
  MainLiveCategoryClickListener(MainLiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(int position) {
    // The tab position indexes the fragment's categories list, so the tab order must match that
    // list.
    TrackingHelper.trackClickEventWithMap("sort_home_live_click", "点击直播分类", "live_page", "live_page", NSMap.create().put("sort_id", fragment.categories.get(position).liveTypeId).put("sort_title", fragment.categories.get(position).typeName).get());
  }

  @Override
  public void onTabUnselected(int position) {

  }

  @Override
  public void onTabReselected(int position) {

  }
}
