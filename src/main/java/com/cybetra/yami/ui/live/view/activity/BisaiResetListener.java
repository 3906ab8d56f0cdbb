/*
 * Clears both bisai win lists and the win counter on the LiveActivity it was built with, then
 * hides the bisai panel and its marquee.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

/** Listener to reset bi sai event */
class BisaiResetListener implements View.OnClickListener {
  final LiveActivity activity;

  BisaiResetListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.bisaiWinList.clear();
    activity.bisaiWinListCopy.clear();
    activity.bisaiWinCount = 0;
    activity.mRlBisai.setVisibility(View.GONE);
    activity.mLlBisaiMarquee.setVisibility(View.GONE);
  }
}
