package com.cybetra.yami.ui.community.activity;

/** Keeps the comment screen's keyboardShown in step with the soft keyboard. */
class CommentKeyboardListener extends KeyboardHeightListener {

    CommentKeyboardListener(CommentDetailsNewActivity activity) {
        super(shown -> activity.keyboardShown = shown);
    }
}
