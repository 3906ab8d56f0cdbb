package com.cybetra.yami.ui.chatroom.view.fragment.journeygame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for the supply box award dialog binding; the close, open and box clicks go to
 * the dialog's onClick.
 */
class MultiAwardClickListener extends DebouncingOnClickListener {
    final SupplyBoxMultiAwardFragment_ViewBinding binding;
    final SupplyBoxMultiAwardFragment fragment;

    MultiAwardClickListener(SupplyBoxMultiAwardFragment_ViewBinding binding, SupplyBoxMultiAwardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
