/*
 * Forwards debounced clicks in the change room background dialog to the fragment's onClick. The
 * clicked view is passed along so the fragment can tell its controls apart.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeRoomBgClickListener extends DebouncingOnClickListener {
    final ChangeRoomBgDialogFragment_ViewBinding binding;
    final ChangeRoomBgDialogFragment fragment;

    ChangeRoomBgClickListener(ChangeRoomBgDialogFragment_ViewBinding changeRoomBgDialogFragment_ViewBinding, ChangeRoomBgDialogFragment changeRoomBgDialogFragment) {
        this.binding = changeRoomBgDialogFragment_ViewBinding;
        this.fragment = changeRoomBgDialogFragment;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that the debounce drops never reach this call.
        this.fragment.onClick(view);
    }
}
