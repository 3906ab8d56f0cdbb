/*
 * A second debounced listener for WeddingStandDoorDialog that sends the clicked view to the same
 * onClick handler.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StandDoorClickListenerAlt extends DebouncingOnClickListener {
    final WeddingStandDoorDialog_ViewBinding binding;
    final WeddingStandDoorDialog dialog;

    StandDoorClickListenerAlt(WeddingStandDoorDialog_ViewBinding binding, WeddingStandDoorDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
