package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

/** Keeps the comment screen's keyboardShown in step with the soft keyboard. */
class CommentKeyboardListener implements KeyboardHeightWatcher.KeyboardListener {
    final CommentDetailsNewActivity activity;

    CommentKeyboardListener(CommentDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        activity.keyboardShown = true;
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        activity.keyboardShown = false;
    }
}
