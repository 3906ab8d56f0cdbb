/*
 * Save-button handler for NoticeEditDialog. If a callback is set, it trims the title and content
 * and passes the title to requestRoomTopics. NoticeTitleCheckCallback then sends the content
 * through the same call, and only after both succeed does NoticeSubmitCallback deliver the result.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class NoticeSubmitClickListener extends DebouncedClickListener {
  final NoticeEditDialog popup;

  NoticeSubmitClickListener(NoticeEditDialog popup) {
    this.popup = popup;
  }

  @Override
  protected void onSafeClick(View view) {
    // With no callback, no request is made, because the final step would have nowhere to deliver
    // the saved notice.
    if (popup.callback != null) {
      final String title = popup.titleEdit.getText().toString().trim();
      String content = popup.contentEdit.getText().toString().trim();
      popup.requestRoomTopics(title, new NoticeTitleCheckCallback(this, content, title));
    }
  }
}
