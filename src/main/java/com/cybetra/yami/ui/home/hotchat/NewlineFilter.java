package com.cybetra.yami.ui.home.hotchat;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Strips line breaks from text as it is typed or pasted into the headline input.
 */
class NewlineFilter implements InputFilter {
    final HotChatRoomHeadlinesInputView view;

    NewlineFilter(HotChatRoomHeadlinesInputView view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        // Always returns a new string, so every insertion is replaced. Styling spans on the source
        // are dropped because toString is used. The view field is not read here.
        return source.toString().replace("\n", "");
    }
}
