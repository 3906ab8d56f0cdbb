package com.cybetra.yami.ui.home.hotchat;

import android.view.ViewTreeObserver;

/**
 * Keeps trying to open the soft keyboard for the headline input on each global layout pass, then
 * stops once it succeeds.
 */
class SoftInputShower implements ViewTreeObserver.OnGlobalLayoutListener {
    final HotChatRoomHeadlinesInputView view;

    SoftInputShower(HotChatRoomHeadlinesInputView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // With no input method manager, nothing happens, and the listener stays registered.
        if (view.inputMethodManager != null) {
            boolean show = view.inputMethodManager.showSoftInput(view.etInput, 0);
            // Removal goes through etInput's tree observer, so this listener must have been
            // registered on that same observer for the removal to take effect.
            if (show) {
                // 软键盘已弹出，移除布局监听
                view.etInput.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this);
            }
        }
    }
}
