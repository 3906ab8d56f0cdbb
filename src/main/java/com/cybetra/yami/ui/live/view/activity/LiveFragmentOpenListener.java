/*
 * Opens RecordAndRankFragment on the activity's fragment manager for activity.roomId, passing a
 * fixed third argument of 1.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.live.fragment.RecordAndRankFragment;

/** Opens RecordAndRankFragment for the current room, ignoring repeated clicks within a second */
class LiveFragmentOpenListener implements View.OnClickListener {
  final LiveActivity activity;

  LiveFragmentOpenListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Returns before the fragment manager is touched, so a double tap within the window opens no
    // second fragment.
    if (CommonUtils.isRepeatedWithin(1000L)) {
      return;
    }

    RecordAndRankFragment.show(
        activity.getSupportFragmentManager(), activity.roomId, 1);
  }
}
