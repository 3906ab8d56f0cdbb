/*
 * Debounced click handler that passes each accepted click to the edit-room-title dialog's
 * onViewClicked, along with the clicked view.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditRoomTitleClickListener extends DebouncingOnClickListener {

    final EditRoomTitleDialog_ViewBinding binding;

    final EditRoomTitleDialog dialog;

    EditRoomTitleClickListener(EditRoomTitleDialog_ViewBinding binding, EditRoomTitleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the dialog can tell which bound view
        // fired.
        dialog.onViewClicked(view);
    }
}
