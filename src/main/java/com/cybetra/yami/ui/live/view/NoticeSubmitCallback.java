/*
 * Last step of the notice save chain. When the content check succeeds, the dialog's callback
 * receives the checked title and content through onSave and the dialog closes. On failure a toast
 * is shown and the dialog stays open for editing.
 */
package com.cybetra.yami.ui.live.view;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class NoticeSubmitCallback implements CheckTextCallback {
  final NoticeTitleCheckCallback parent;

  NoticeSubmitCallback(NoticeTitleCheckCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onSuccess() {
    // Uses the title and content captured when save was clicked, not the current text in the edit
    // fields.
    parent.holder.popup.callback.onSave(parent.title, parent.content);

    parent.holder.popup.dismiss();
  }

  @Override
  public void onFailure(int code, String message, String resp) {
    ToastUtils.showToast("您的内容不符合规范");
  }
}
