/*
 * Text watcher for the feedback input that reacts to each change. It resizes the text, enables the
 * save button only when the trimmed content is non-empty, and shows a character count out of 200.
 */
package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.common.listener.TextWatcherAdapter;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.LogUtils;

class FeedBackTextWatcher2 extends TextWatcherAdapter {
  final FeedBackActivity activity;

  FeedBackTextWatcher2(FeedBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
      // The count is read from the field's trimmed text, not from s, so typing "  ab " shows
      // "2/200"; any exception is only logged.
      CommonUtils.adjustTextSize(s, activity.etContent);
      String content = activity.etContent.getText().toString().trim();
      final boolean enableSave = content.length() > 0;
      activity.saveTv.setEnabled(enableSave);
      activity.tvNumber.setText(content.length() + "/200");
    } catch (Exception e) {
      LogUtils.logError(e.getMessage());
    }
  }
}
