/*
 * Reports a tracking event when a party category tab is selected. Selecting liveTypeId "100" sends
 * a follow-tab click, and any other category sends a category click carrying its liveTypeId and
 * typeName. Unselect and reselect do nothing.
 */
package com.cybetra.yami.ui.main.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class MainPartyCategoryClickListener implements OnTabSelectListener {
  final MainPartyFragment fragment;
  MainPartyCategoryClickListener(MainPartyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(int position) {
    // The tab position indexes the fragment's categories list, so the tab order must match it.
    if ("100".equals(fragment.categories.get(position).liveTypeId)){//关注分类点击（上报）
      TrackingHelper.trackClickEvent("follow_button_click", "关注页签按钮点击", "chat_room_page", "chat_room_page");
    }else{
      TrackingHelper.trackClickEventWithMap("sort_home_party_click", "点击派对分类", "party_page", "party_page", NSMap.create().put("sort_id", fragment.categories.get(position).liveTypeId).put("sort_title", fragment.categories.get(position).typeName).get());
    }
  }

  @Override
  public void onTabUnselected(int position) {

  }

  @Override
  public void onTabReselected(int position) {

  }
}
