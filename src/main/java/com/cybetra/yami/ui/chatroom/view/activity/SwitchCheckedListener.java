/*
 * Stores the recommend switch state on the activity as the string "1" when on or "0" when off,
 * then refreshes whether saving is enabled.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.widget.CompoundButton;

class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ChatRoomSettingActivity activity;

  SwitchCheckedListener(ChatRoomSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.recommendState = isChecked ? "1" : "0";
    activity.mSaveContentTv.setEnabled(activity.isSettingChanged());
  }
}
