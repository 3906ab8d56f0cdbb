/*
 * Click handler that holds an InputCommentEmojiView. Each click calls onSendRequested on that
 * view's listener, and does nothing while the listener field is null.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

class CommentCancelClickListener implements View.OnClickListener {
    CommentCancelClickListener(InputCommentEmojiView inputCommentEmojiView) {
        this.inputCommentEmojiView = inputCommentEmojiView;
    }

    @Override
    public void onClick(View view) {
        if (inputCommentEmojiView.listener != null) {
            inputCommentEmojiView.listener.onSendRequested();
        }
    }

    final InputCommentEmojiView inputCommentEmojiView;
}
