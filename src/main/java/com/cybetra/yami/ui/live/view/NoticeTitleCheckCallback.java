/*
 * First step of the save chain. Once requestRoomTopics reports the title as acceptable, the
 * content goes through the same call with NoticeSubmitCallback as the next step. If the title
 * fails, a toast is shown and the content is never checked.
 */
package com.cybetra.yami.ui.live.view;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class NoticeTitleCheckCallback implements CheckTextCallback {
  final NoticeSubmitClickListener holder;

  final String content;

  final String title;

  /**
   * Keeps the trimmed title and content from the moment save was clicked, so edits made while the
   * requests are running do not change what gets checked or saved.
   */
  NoticeTitleCheckCallback(NoticeSubmitClickListener holder, String content, String title) {
    this.holder = holder;
    this.content = content;
    this.title = title;
  }

  @Override
  public void onSuccess() {
    holder.popup.requestRoomTopics(content, new NoticeSubmitCallback(this));
  }

  @Override
  public void onFailure(int code, String message, String resp) {
    ToastUtils.showToast("您的标题不符合规范");
  }
}
