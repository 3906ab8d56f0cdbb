/*
 * Second debounced click handler for the edit-room-title dialog; it also sends the clicked view to
 * onViewClicked, so one dialog method handles clicks from more than one view.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditRoomTitleSecondClickListener extends DebouncingOnClickListener {

    final EditRoomTitleDialog_ViewBinding binding;

    final EditRoomTitleDialog dialog;

    EditRoomTitleSecondClickListener(EditRoomTitleDialog_ViewBinding binding,
            EditRoomTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
