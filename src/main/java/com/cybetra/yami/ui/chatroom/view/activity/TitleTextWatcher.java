/*
 * Mirrors every title edit onto the activity: it stores the text as roomTitle, shows the length,
 * refreshes the save button, and shows a hint only while the title is empty.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.text.TextUtils;

import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.listener.TextWatcherAdapter;

class TitleTextWatcher extends TextWatcherAdapter {
  final ChatRoomSettingActivity activity;

  TitleTextWatcher(ChatRoomSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    super.onTextChanged(s, start, before, count);
    if (s != null) {
      try {
        activity.roomTitle = s.toString();
        // For example, the text "abc" shows "(3/15)". The 15 appears only in the displayed text
        // here.
        activity.mTitleInputNumberTv.setText("(" + s.length() + "/15)");
        activity.mSaveContentTv.setEnabled(activity.isSettingChanged());
        if (TextUtils.isEmpty(activity.roomTitle)) {
          activity.mTitleEt.setHint("\u6709\u8da3\u7684\u6807\u9898\u66f4\u5438\u5f15\u5927\u5bb6\u54e6\uff5e");
        } else {
          activity.mTitleEt.setHint("");
        }
      } catch (Exception e) {
        LogUtils.error(e.getMessage());
      }
    }

  }
}
