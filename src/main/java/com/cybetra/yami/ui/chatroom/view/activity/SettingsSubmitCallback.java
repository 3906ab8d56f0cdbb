/*
 * Runs when the room title text check returns. On success it sends every setting held on the
 * activity to the presenter's saveRoomSettings. On failure it shows a toast with a fixed message
 * and saves nothing. The activity fields are read when the check returns, not when it was started.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.text.TextUtils;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class SettingsSubmitCallback implements CheckTextCallback {
  final ChatRoomSettingActivity activity;


  SettingsSubmitCallback(ChatRoomSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    // 标题审核通过（nameCheckStatus 为 "1"）时提交已有标题，否则提交输入框中的标题
    String title = TextUtils.equals(activity.roomSetting.nameCheckStatus, "1") ? activity.roomSetting.roomTitle : activity.roomTitle;
    // The argument order must match the parameters of saveRoomSettings.
    activity.presenter.saveRoomSettings(activity.chatRoomNumber,
        title,
        activity.lockState,
        activity.roomPassword,
        activity.recommendState,
        activity.micMode,
        activity.chatState,
        activity.noticeTitle,
        activity.notice,
        activity.linkMicMode,
        activity.pkMinute,activity.selectedBg);
  }

  @Override
  public void onFailure(int i, String s, String s1) {
    // The error code and message strings from the check are not shown to the user, only the fixed
    // text.
    ToastUtils.showToast("\u6807\u9898\u4e0d\u5408\u6cd5~");
  }
}
