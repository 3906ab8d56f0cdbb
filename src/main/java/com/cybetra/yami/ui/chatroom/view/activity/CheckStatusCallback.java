/*
 * Receives the answer to a room check request and routes the user: enter the room, ask for a
 * password, or mark the typed password as wrong. A checkStatus of "1" is a pass. Empty input marks
 * the first check, made before any password. If the request fails or errors, its message is
 * toasted and the activity closes.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.app.Dialog;
import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

class CheckStatusCallback extends HttpCallback<CheckStatusBean> {
  final ChatRoomCheckActivity activity;

  final String inputValue;

  final String checkCode;

  final SetPwDialog dialog;

  CheckStatusCallback(ChatRoomCheckActivity activity, String inputValue, String checkCode, SetPwDialog dialog) {
    this.activity = activity;
    this.inputValue = inputValue;
    this.checkCode = checkCode;
    this.dialog = dialog;
  }

  @Override
  protected void onStart() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  protected void onSuccess(CheckStatusBean t) {
    // A null bean is ignored: no toast, no dialog, and the activity stays open.
    if (t == null) {
      return;
    }

    // With empty input, a pass enters with no dialog to close, and any other status asks for the
    // password.
    if (TextUtils.isEmpty(inputValue)) {
      if (TextUtils.equals("1", t.checkStatus)) {
        activity.enterRoom(null, checkCode);
      } else {
        activity.showPasswordDialog(activity, checkCode);
      }
      return;
    }

    if (t == null) {
      return;
    }

    // After a typed password passes, the dialog is handed to enterRoom along with the room code.
    if (TextUtils.equals("1", t.checkStatus)) {
      activity.enterRoom(dialog, checkCode);
    } else {
      // A rejected password is reported only while the dialog is still showing; if it was already
      // dismissed, the user gets no feedback.
      if (activity != null) {
        Dialog shownDialog = dialog;
        if (shownDialog != null && shownDialog.isShowing()) {
          dialog.showWrongPassword();
        }
      }
    }
  }

  @Override
  protected void onFail(String code) {
    // The failure code itself is the toast text, and the screen closes right after showing it.
    ToastUtils.showToast(code);
    activity.finish();
  }

  @Override
  protected void onError(String message, int httpCode) {
    ToastUtils.showToast(message);
    activity.finish();
  }
}
