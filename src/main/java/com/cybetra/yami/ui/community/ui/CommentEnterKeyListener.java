/*
 * Editor-action listener that reports an action as consumed only when the action comes with an
 * Enter key event; it never reads the InputCommentEmojiView it holds.
 */
package com.cybetra.yami.ui.community.ui;

import android.view.KeyEvent;
import android.widget.TextView;

class CommentEnterKeyListener implements TextView.OnEditorActionListener {
    CommentEnterKeyListener(InputCommentEmojiView inputCommentEmojiView) {
        this.inputCommentEmojiView = inputCommentEmojiView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions that carry no key event pass null here, so they return false and the
        // TextView's default handling still runs.
        boolean isEnter = (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        return isEnter;
    }

    final InputCommentEmojiView inputCommentEmojiView;
}
