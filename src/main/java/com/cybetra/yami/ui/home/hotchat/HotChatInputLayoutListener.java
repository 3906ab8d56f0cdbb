/*
 * On each layout pass, asks the input method to show the keyboard for etInput. Once that reports
 * success, it restores inputContent with the cursor at its end and unregisters itself, so this
 * happens once. inputContent must be non-null.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.ViewTreeObserver;

class HotChatInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final HotChatRoomFloatingInputFragment fragment;
    HotChatInputLayoutListener(HotChatRoomFloatingInputFragment f) {
        fragment = f;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.inputMethodManager != null && fragment.inputMethodManager.showSoftInput(fragment.etInput, 0)) {
            fragment.etInput.setText(fragment.inputContent);
            fragment.etInput.setSelection(fragment.inputContent.length());
            fragment.etInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
