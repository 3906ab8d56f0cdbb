/*
 * Turns the keyboard's send action into a click on the fragment's rlSend, so sending from the
 * keyboard takes the button's path. Other actions are ignored, and false is returned in every
 * case.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class HotChatInputEditorActionListener implements TextView.OnEditorActionListener {


    final HotChatRoomFloatingInputFragment fragment;
    HotChatInputEditorActionListener(HotChatRoomFloatingInputFragment f) {
        fragment = f;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            fragment.rlSend.performClick();
        }
        return false;
    }
}
