package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

/** Keeps the detail screen's keyboardShown in step with the soft keyboard. */
class KeyboardHeightListener implements KeyboardHeightWatcher.KeyboardListener {
    final DynamicDetailsNewActivity activity;

    KeyboardHeightListener(DynamicDetailsNewActivity activity) {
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
