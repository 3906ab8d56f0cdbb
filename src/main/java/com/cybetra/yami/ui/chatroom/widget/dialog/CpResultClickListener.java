package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the CP result dialog binding; the confirm and share clicks go to the
 * dialog's onClick.
 */
class CpResultClickListener extends DebouncingOnClickListener {
    final CpResultDialogFragment_ViewBinding binding;
    final CpResultDialogFragment dialog;

    CpResultClickListener(CpResultDialogFragment_ViewBinding binding, CpResultDialogFragment dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        this.dialog.onClick(v);
    }
}
