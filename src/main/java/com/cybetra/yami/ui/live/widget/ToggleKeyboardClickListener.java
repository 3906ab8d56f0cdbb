/*
 * Switches the private input between the emoji panel and the soft keyboard, driven by the selected
 * state of emojiButton.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardClickListener implements View.OnClickListener {
        final PrivateInputComponent input;

        ToggleKeyboardClickListener(PrivateInputComponent privateInputComponent) {
            this.input = privateInputComponent;
        }

        @Override
        public void onClick(View v) {
            // The lines below read emojiButton.isSelected() again, so they act on whatever state
            // setSelectStatus leaves behind.
            this.input.setSelectStatus(!this.input.emojiButton.isSelected());
            this.input.showEmojiFragment(this.input.emojiButton.isSelected());
            // When the button is selected, the keyboard is hidden using inputEdit's window token
            // and the method returns; otherwise the keyboard is shown with SHOW_FORCED.
            if (this.input.emojiButton.isSelected()) {
                ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.input.inputEdit.getWindowToken(), 0);
                return;
            }
            // The field needs focus before showSoftInput.
            this.input.inputEdit.requestFocus();
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.input.inputEdit, InputMethodManager.SHOW_FORCED);
        }
    }
