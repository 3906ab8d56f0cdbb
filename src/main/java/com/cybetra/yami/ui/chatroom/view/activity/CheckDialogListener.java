/*
 * Handles the password dialog shown before entering a chat room. Confirm passes the dialog, the
 * room code and the typed password to the activity for verification. Cancel closes the activity
 * and later hides the keyboard on whatever activity is on top. Both do nothing once the activity
 * is finishing.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.app.Activity;
import android.os.Handler;

import com.cybetra.yami.ui.live.view.SetPwDialog;

class CheckDialogListener implements SetPwDialog.PwDialogCallback {
  final String code;

  final ChatRoomCheckActivity activity;

  CheckDialogListener(ChatRoomCheckActivity activity, String code) {
    this.activity = activity;
    this.code = code;
  }

  @Override
  public void onConfirm(SetPwDialog ppw, String input) {
    Activity current = activity;
    if (current != null && !current.isFinishing()) {
      activity.verifyPassword(ppw, code, input);
    }
  }

  @Override
  public void onCancel() {
    Activity current = activity;
    if (current != null && !current.isFinishing()) {
      activity.finish();

      // 200ms 后对当前顶层页面执行 HideKeyboardTask
      if (activity.handler == null) {
        activity.handler = new Handler();
      }
      activity.handler.postDelayed(new HideKeyboardTask(this), 200L);
    }
  }
}
