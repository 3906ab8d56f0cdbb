/*
 * Click handler for the text field: tapping the field hides the emoji panel through
 * dismissEmojiAndKeyboard.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final MatchInputComponent component;

    EditClickListener(MatchInputComponent matchInputComponent) {
        this.component = matchInputComponent;
    }

    @Override
    public void onClick(View view) {
        this.component.dismissEmojiAndKeyboard();
    }
}
