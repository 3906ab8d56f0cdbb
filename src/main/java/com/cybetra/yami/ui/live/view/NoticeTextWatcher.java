/*
 * Enables the save view only when the trimmed title or the trimmed content differs from the
 * dialog's initial values and the trimmed title is not empty.
 */
package com.cybetra.yami.ui.live.view;

import android.text.TextUtils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.listener.TextWatcherAdapter;

class NoticeTextWatcher extends TextWatcherAdapter {
  final NoticeEditDialog popup;

  final int viewId;

  NoticeTextWatcher(NoticeEditDialog popup, int viewId) {
    this.popup = popup;
    this.viewId = viewId;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    try {
      // Only the two notice field ids are handled. A watcher built with any other id does nothing.
      switch (viewId) {
        case R.id.notice_content_et:
        case R.id.notice_title_tv:
          String title = popup.titleEdit.getText().toString().trim();
          String content = popup.contentEdit.getText().toString().trim();
          // Comparison happens after trimming. With an initial title "A", typing "A " compares
          // equal, so save stays disabled unless the content also changed.
          boolean changed = !TextUtils.equals(title, popup.initialTitle) || !TextUtils.equals(content, popup.initialContent);
          popup.saveView.setEnabled(changed);
          // Runs after the change check and overrides it, so clearing the title disables save even
          // though an empty title differs from the initial one.
          if (TextUtils.isEmpty(title)) {
            popup.saveView.setEnabled(false);
          }
          break;
        default:
      }
    } catch (Exception e) {

    }
  }
}
