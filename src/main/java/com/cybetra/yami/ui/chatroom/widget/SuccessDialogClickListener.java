/*
 * Forwards debounced clicks from WeddingSuccessDialog's binding to the dialog's onClick method.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuccessDialogClickListener extends DebouncingOnClickListener {
    final WeddingSuccessDialog_ViewBinding binding;
    final WeddingSuccessDialog dialog;

    SuccessDialogClickListener(WeddingSuccessDialog_ViewBinding binding, WeddingSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
