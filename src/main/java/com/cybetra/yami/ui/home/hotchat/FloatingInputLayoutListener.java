package com.cybetra.yami.ui.home.hotchat;

import android.view.ViewTreeObserver;

/**
 * Runs on each layout pass until the soft keyboard is shown for the input; then it puts the text
 * the input was opened with back, with the cursor after it, and removes itself.
 */
class FloatingInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final HotChatRoomFloatingInputFragment2 fragment;

    FloatingInputLayoutListener(HotChatRoomFloatingInputFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.etInput == null) {
            return;
        }
        if (fragment.inputMethodManager != null && fragment.inputMethodManager.showSoftInput(fragment.etInput, 0)) {
            String content = fragment.inputContent == null ? "" : fragment.inputContent;
            fragment.etInput.setText(content);
            fragment.etInput.setSelection(fragment.etInput.getText().length());
            fragment.etInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
