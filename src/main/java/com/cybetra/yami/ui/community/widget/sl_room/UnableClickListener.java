/*
 * Debounced listener that CreateSLRoomUnableDialogFragment_ViewBinding attaches to a view; doClick
 * hands the clicked view to CreateSLRoomUnableDialogFragment.onClick once
 * DebouncingOnClickListener lets the click through.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnableClickListener extends DebouncingOnClickListener {
    final CreateSLRoomUnableDialogFragment target;
    final CreateSLRoomUnableDialogFragment_ViewBinding binding;

    UnableClickListener(CreateSLRoomUnableDialogFragment_ViewBinding binding, CreateSLRoomUnableDialogFragment createSLRoomUnableDialogFragment) {
        this.binding = binding;
        this.target = createSLRoomUnableDialogFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
