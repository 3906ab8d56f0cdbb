/*
 * Serves the menu dialog opened on one message in the private conversation. Delete and recall are
 * forwarded to the fragment's presenter together with the captured list position. Copy places the
 * message entity's content on the system clipboard as plain text and then shows a toast.
 */
package com.cybetra.yami.ui.live.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.dialog.MenuDialog;

class MessageMenuCallback implements MenuDialog.MenuClickListener {
  final PrivateConversationFragment fragment;
  final ConversationMessage message;
  /**
   * Passed unchanged to the presenter's removeMessage and recallMessage calls.
   */
  final int position;
  /**
   * Used only to get a Context for the clipboard service.
   */
  final View view;

  MessageMenuCallback(PrivateConversationFragment privateConversationFragment, int position, ConversationMessage conversationMessage, View view) {
    this.fragment = privateConversationFragment;
    this.position = position;
    this.message = conversationMessage;
    this.view = view;
  }

  @Override
  public void onDelete() {
    this.fragment.presenter.removeMessage(this.position, this.message.getMessageId());
  }

  @Override
  public void onRecall() {
    this.fragment.presenter.recallMessage(this.position, this.message);
  }

  @Override
  public void onCopy() {
    ClipboardManager clipboardManager = (ClipboardManager) this.view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    // If the clipboard service is unavailable, nothing is copied and no toast is shown.
    if (clipboardManager != null) {
      clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", this.message.getEntity().getContent()));
      ToastUtils.showToast("");
    }
  }
}
