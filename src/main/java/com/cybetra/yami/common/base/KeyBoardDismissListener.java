/*
 * Closes a keyboard-aware bottom dialog as soon as the watcher reports the keyboard shown,
 * whatever its height; a hidden report does nothing.
 */
package com.cybetra.yami.common.base;

import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

class KeyBoardDismissListener implements KeyboardHeightWatcher.KeyboardListener {
    final BaseBottomWithKeyBoardDialog dialog;

    KeyBoardDismissListener(final BaseBottomWithKeyBoardDialog baseBottomWithKeyBoardDialog) {
        dialog = baseBottomWithKeyBoardDialog;
    }

    @Override
    public void onKeyboardShown(int height) {
        dialog.dismiss();
    }

    @Override
    public void onKeyboardHidden(int height) {

    }
}
