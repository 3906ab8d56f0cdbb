/*
 * Forwards a click from the view it is attached to into WeddingPlaneTipDialog.onClick, which
 * switches on the view id; the debouncing base class decides when doClick runs.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final WeddingPlaneTipDialog_ViewBinding binding;
    final WeddingPlaneTipDialog dialog;

    CloseClickListener(WeddingPlaneTipDialog_ViewBinding binding, WeddingPlaneTipDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
