/*
 * Turns the watcher's shown and hidden events into true and false for one Boolean consumer;
 * neither event uses the keyboard height it is given.
 */
package com.cybetra.yami.ui.community.activity;

import androidx.core.util.Consumer;

import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

/** Keeps a screen's keyboardShown in step with the soft keyboard (the detail screen's by default). */
class KeyboardHeightListener implements KeyboardHeightWatcher.KeyboardListener {
    final Consumer<Boolean> keyboardShown;

    KeyboardHeightListener(DynamicDetailsNewActivity activity) {
        // The activity's field ends up holding whichever event came last.
        this(shown -> activity.keyboardShown = shown);
    }

    KeyboardHeightListener(Consumer<Boolean> keyboardShown) {
        this.keyboardShown = keyboardShown;
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        keyboardShown.accept(true);
    }

    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        keyboardShown.accept(false);
    }
}
