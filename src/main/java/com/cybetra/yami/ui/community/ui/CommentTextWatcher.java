package com.cybetra.yami.ui.community.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * The comment box's send button can only be pressed while there is text to send.
 */
class CommentTextWatcher implements TextWatcher {
    final InputCommentEmojiView commentView;

    CommentTextWatcher(InputCommentEmojiView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        commentView.sendButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
