/*
 * Click handler that calls onEditorAction on the InputCommentEmojiView's listener only when its
 * edit text is non-empty. Null or zero-length text, or a null listener, makes the click do
 * nothing.
 */
package com.cybetra.yami.ui.community.ui;

import android.text.TextUtils;
import android.view.View;

class CommentSendClickListener implements View.OnClickListener {
    CommentSendClickListener(InputCommentEmojiView inputCommentEmojiView) {
        this.inputCommentEmojiView = inputCommentEmojiView;
    }

    @Override
    public void onClick(View view) {
        CharSequence text = inputCommentEmojiView.editText.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (inputCommentEmojiView.listener != null) {
            inputCommentEmojiView.listener.onEditorAction();
        }
    }

    final InputCommentEmojiView inputCommentEmojiView;
}
