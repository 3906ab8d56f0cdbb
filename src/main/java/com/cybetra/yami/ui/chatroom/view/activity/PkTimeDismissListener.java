/*
 * When the PK time popup closes, a selected minute count above zero is saved as pkMinute and shown
 * with a fixed text suffix; zero keeps the earlier value. For example, choosing 5 sets pkMinute to
 * 5 and the label to 5 followed by the suffix. The save button is then re-enabled or disabled from
 * isSettingChanged.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import com.cybetra.yami.ui.live.view.RichPkTimePopupView;

import razerdp.basepopup.BasePopupWindow;

class PkTimeDismissListener extends BasePopupWindow.OnDismissListener {
  final ChatRoomSettingActivity activity;

  final RichPkTimePopupView view;

  PkTimeDismissListener(ChatRoomSettingActivity activity, RichPkTimePopupView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onDismiss() {
    if (view.getSelectedMinutes() > 0) {
      activity.pkMinute = view.getSelectedMinutes();
      activity.tvPkTime.setText(activity.pkMinute + "\u5206\u949f");
    }
    // This runs on every dismissal, including one with no selection.
    activity.mSaveContentTv.setEnabled(activity.isSettingChanged());
  }
}
