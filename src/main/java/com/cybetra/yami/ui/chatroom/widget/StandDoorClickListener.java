/*
 * Forwards debounced clicks from WeddingStandDoorDialog's binding to the dialog's own onClick
 * method.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StandDoorClickListener extends DebouncingOnClickListener {
    final WeddingStandDoorDialog_ViewBinding binding;
    final WeddingStandDoorDialog dialog;

    StandDoorClickListener(WeddingStandDoorDialog_ViewBinding binding, WeddingStandDoorDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
