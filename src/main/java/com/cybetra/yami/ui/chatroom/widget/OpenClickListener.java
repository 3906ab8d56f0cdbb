/*
 * Sends a click on the view it is attached to into WeddingPlaneTipDialog.onClick, where the view
 * id selects the branch; the debouncing base class decides when doClick runs.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenClickListener extends DebouncingOnClickListener {
    final WeddingPlaneTipDialog_ViewBinding binding;
    final WeddingPlaneTipDialog dialog;

    OpenClickListener(WeddingPlaneTipDialog_ViewBinding binding, WeddingPlaneTipDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
