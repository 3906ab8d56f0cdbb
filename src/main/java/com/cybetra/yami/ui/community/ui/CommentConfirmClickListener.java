/*
 * Click handler that holds an InputCommentEmojiView. Each click calls onEmojiRequested on that
 * view's listener, and does nothing while the listener field is null.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.View;

class CommentConfirmClickListener implements View.OnClickListener {
    CommentConfirmClickListener(InputCommentEmojiView inputCommentEmojiView) {
        this.inputCommentEmojiView = inputCommentEmojiView;
    }

    @Override
    public void onClick(View view) {
        if (inputCommentEmojiView.listener != null) {
            inputCommentEmojiView.listener.onEmojiRequested();
        }
    }

    final InputCommentEmojiView inputCommentEmojiView;
}
