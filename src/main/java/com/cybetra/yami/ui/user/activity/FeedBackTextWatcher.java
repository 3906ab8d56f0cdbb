/*
 * On every change to the feedback screen's phone field, adjusts the field's text size and then
 * reformats the typed digits through CommonUtils.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

class FeedBackTextWatcher extends TextWatcherAdapter {
  final FeedBackActivity activity;

  FeedBackTextWatcher(FeedBackActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // A failure in either helper is caught here so typing never crashes the screen; only the
    // exception message is logged.
    try {
      CommonUtils.adjustTextSize(charSequence, activity.loginPhoneEt);
      CommonUtils.formatPhoneInput(charSequence, start, before, count, activity.loginPhoneEt);
    } catch (Exception e) {
      LogUtils.error(e.getMessage());
    }
  }
}
