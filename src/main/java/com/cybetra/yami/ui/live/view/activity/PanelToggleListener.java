/*
 * Each click switches the message list between 150dp and 340dp tall, flipping panelExpanded to
 * record which height is set.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import com.cybetra.yami.common.utils.DensityUtils;

/** Listener to collapse and expand message list panel */
class PanelToggleListener implements View.OnClickListener {
  final LiveActivity activity;

  PanelToggleListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.panelExpanded) {
      activity.messageListParams.height = DensityUtils.dp2px(150);
    } else {
      activity.messageListParams.height = DensityUtils.dp2px(340);
    }
    // Reassigning the params triggers the relayout; editing the shared params object alone does
    // not apply the new height.
    activity.mRvMessageList.setLayoutParams(activity.messageListParams);

    activity.panelExpanded = !activity.panelExpanded;
  }
}
