/*
 * Holds the position and message of one long-pressed chat row and acts on ConversationActivity
 * when a menu entry is picked. Delete asks ImMessageSender to delete the message by its id and
 * drops the row at the stored position. Recall hands the same position and message to the
 * activity's presenter. Copy puts the entity's content on the clipboard as plain text and confirms
 * with a toast.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.dialog.MenuDialog;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;

/** The long-press menu of a chat message: delete it, recall it or copy its text. */
class MessageMenuCallback implements MenuDialog.MenuClickListener {
    final ConversationActivity activity;
    final int position;
    final ConversationMessage message;

    MessageMenuCallback(ConversationActivity activity, int position, ConversationMessage message) {
        this.activity = activity;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onDelete() {
        ImMessageSender.deleteMessageById(message.getMessageId(), null);
        // The row goes right after the deletion is requested, at the position stored when the menu
        // opened.
        activity.messageAdapter.remove(position);
    }

    @Override
    public void onRecall() {
        activity.presenter.recallMessage(position, message);
    }

    @Override
    public void onCopy() {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing is copied and no toast appears when there is no clipboard service or the message
        // has no entity.
        if (clipboardManager != null && message.getEntity() != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", message.getEntity().getContent()));
            ToastUtils.showToast("已复制");
        }
    }
}
