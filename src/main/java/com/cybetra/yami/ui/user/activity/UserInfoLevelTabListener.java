/*
 * Recolors the level screen's title bar on tab selection: tab 0 gets color_FFD514 and tab 1 gets
 * color_8861FF. Any other position, and reselection or unselection, leaves the color unchanged.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.R;

class UserInfoLevelTabListener implements OnTabSelectListener {
  final UserInfoLevelActivity activity;

  UserInfoLevelTabListener(UserInfoLevelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(int position) {
    if (position == 0) {
      // Colors are read from resources on each selection, so switching tabs back and forth always
      // restores the matching color.
      activity.mTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_FFD514));
    } else if (position == 1) {
      activity.mTitle.setBackgroundColor(activity.getResources().getColor(R.color.color_8861FF));
    }
  }

  @Override
  public void onTabReselected(int position) {
  }

  @Override
  public void onTabUnselected(int position) {
  }
}
