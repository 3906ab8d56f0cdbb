/*
 * Keyboard watcher callback for DynamicDetailsFromVideoActivity. When the keyboard appears, it
 * clears loadingShown and sets loadingPage to the current time in milliseconds. Hiding the
 * keyboard does nothing.
 */
package com.cybetra.yami.ui.community.activity;

import com.cybetra.yami.common.listener.KeyboardHeightWatcher;

class DynamicDetailsTouchTimeListener implements KeyboardHeightWatcher.KeyboardListener {
    final DynamicDetailsFromVideoActivity activity;

    DynamicDetailsTouchTimeListener(DynamicDetailsFromVideoActivity dynamicDetailsFromVideoActivity) {
        this.activity = dynamicDetailsFromVideoActivity;
    }

    @Override
    public void onKeyboardShown(int height) {
        activity.loadingShown = false;
        activity.loadingPage = System.currentTimeMillis();
    }

    @Override
    public void onKeyboardHidden(int height) {

    }
}
