/*
 * Handles the password dialog opened from the lock setting. Confirm hides the keyboard, closes the
 * dialog if it is still showing, stores the typed password and refreshes the save button. Cancel
 * hides the keyboard and turns the lock switch back off, so the room is not left locked without a
 * password.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

class VerifyDialogCallback implements SetPwDialog.PwDialogCallback {
  final ChatRoomSettingActivity activity;


  VerifyDialogCallback(ChatRoomSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(SetPwDialog ppw, String input) {
    VerificationCodeEditText.hideKeyboard(activity);

    if (!activity.isFinishing() && ppw != null && ppw.isShowing()) {
      ppw.dismiss();
    }

    activity.roomPassword = input;
    activity.mSaveContentTv.setEnabled(activity.isSettingChanged());
  }

  @Override
  public void onCancel() {
    VerificationCodeEditText.hideKeyboard(activity);

    activity.mChatRoomLockCb.setChecked(false);
  }
}
