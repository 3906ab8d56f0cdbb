/*
 * A third debounced listener for WeddingSuccessDialog, for one more bound view.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SuccessDialogClickListenerAlt2 extends DebouncingOnClickListener {
    final WeddingSuccessDialog_ViewBinding binding;
    final WeddingSuccessDialog dialog;

    SuccessDialogClickListenerAlt2(WeddingSuccessDialog_ViewBinding binding, WeddingSuccessDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
