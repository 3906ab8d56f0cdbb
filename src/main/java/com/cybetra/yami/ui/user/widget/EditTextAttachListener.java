/*
 * On layout, finds the EditText with editTextId under the CountDownTextView's root and attaches a
 * VerifyCodeTextWatcher, which keeps the view's phone text and enabled state in step with typing.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

class EditTextAttachListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final int editTextId;
    final CountDownTextView view;

    EditTextAttachListener(CountDownTextView countDownTextView, int i) {
        this.view = countDownTextView;
        this.editTextId = i;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (this.editTextId > 0) {
            ViewGroup root = this.view.getRoot();
            if (root != null) {
                EditText editText = (EditText) root.findViewById(this.editTextId);
                if (editText != null) {
                    editText.addTextChangedListener(new VerifyCodeTextWatcher(this));
                }
            }
        }
        // Unregisters after the first pass whether or not a field was found, so at most one
        // watcher is added and a failed lookup is not retried.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
