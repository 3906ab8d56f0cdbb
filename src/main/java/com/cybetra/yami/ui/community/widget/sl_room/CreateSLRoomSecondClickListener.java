/*
 * Second debounced listener the view binding builds for CreateSLRoomDialogFragment; doClick passes
 * the clicked view straight to the fragment's onClick, so the fragment chooses the action from
 * that view.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateSLRoomSecondClickListener extends DebouncingOnClickListener {
    final CreateSLRoomDialogFragment target;
    final CreateSLRoomDialogFragment_ViewBinding binding;

    CreateSLRoomSecondClickListener(CreateSLRoomDialogFragment_ViewBinding binding, CreateSLRoomDialogFragment createSLRoomDialogFragment) {
        this.binding = binding;
        this.target = createSLRoomDialogFragment;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
