/*
 * On click, clears the select state of the PrivateInputComponent and hides its emoji fragment, the
 * same pair of calls FocusSelectListener makes when focus is gained.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

class ClearSelectClickListener implements View.OnClickListener {
        final PrivateInputComponent input;

        ClearSelectClickListener(PrivateInputComponent privateInputComponent) {
            this.input = privateInputComponent;
        }

        @Override
        public void onClick(View v) {
            this.input.setSelectStatus(false);
            this.input.showEmojiFragment(false);
        }
    }
