/*
 * A second debounced listener for WeddingTipPromptDialog, for another view in the binding.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TipPromptClickListenerAlt extends DebouncingOnClickListener {
    final WeddingTipPromptDialog_ViewBinding binding;
    final WeddingTipPromptDialog dialog;

    TipPromptClickListenerAlt(WeddingTipPromptDialog_ViewBinding binding, WeddingTipPromptDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
