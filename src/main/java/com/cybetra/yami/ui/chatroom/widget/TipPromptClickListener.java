/*
 * Forwards debounced clicks from WeddingTipPromptDialog's binding to the dialog's onClick method.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipPromptClickListener extends DebouncingOnClickListener {
    final WeddingTipPromptDialog_ViewBinding binding;
    final WeddingTipPromptDialog dialog;

    TipPromptClickListener(WeddingTipPromptDialog_ViewBinding binding, WeddingTipPromptDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
