/*
 * Debounced click handler for CommentDetailsNewActivity that clears the input text and, only while
 * keyboardShown is false, focuses the field and toggles the soft keyboard.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.KeyboardUtils;

class CommentDetailsFocusListener extends DebouncedClickListener {
    final CommentDetailsNewActivity activity;

    CommentDetailsFocusListener(CommentDetailsNewActivity commentDetailsNewActivity) {
        this.activity = commentDetailsNewActivity;
    }

    @Override
    protected void onSafeClick(View v) {
        if (activity.editText != null) {
            activity.editText.setText("");
        }
        if (!activity.keyboardShown) {
            activity.editText.requestFocus();
            KeyboardUtils.toggleSoftKeyboard(activity.activity);
            // The flag is set after toggling, so later clicks only clear the text until something
            // else resets it.
            activity.keyboardShown = true;
        }
    }
}
