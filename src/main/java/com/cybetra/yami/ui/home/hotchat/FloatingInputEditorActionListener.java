/*
 * Lets the keyboard's send key send the floating input's text through sendMessage.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The keyboard's send action sends as the send button does.
 */
class FloatingInputEditorActionListener implements TextView.OnEditorActionListener {

    final HotChatRoomFloatingInputFragment2 fragment;

    FloatingInputEditorActionListener(HotChatRoomFloatingInputFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions other than send are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.sendMessage();
        }
        // Returning false leaves the action unconsumed, so the editor's own handling still runs
        // after sending.
        return false;
    }
}
