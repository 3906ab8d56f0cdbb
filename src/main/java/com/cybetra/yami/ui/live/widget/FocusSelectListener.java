/*
 * When the watched view gains focus, clears the component's select state and hides the emoji
 * fragment; losing focus does nothing.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

class FocusSelectListener implements View.OnFocusChangeListener {
        final PrivateInputComponent input;

        FocusSelectListener(PrivateInputComponent privateInputComponent) {
            this.input = privateInputComponent;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                this.input.setSelectStatus(false);
                this.input.showEmojiFragment(false);
            }
        }
    }
