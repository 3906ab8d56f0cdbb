package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The join-sell dialog's the gift row (the first send, after the confirm): the click goes to the dialog's onClick.
 */
class GiftInfoClickListener extends DebouncingOnClickListener {
    final JoinSellDialogFragment_ViewBinding binding;
    final JoinSellDialogFragment fragment;

    GiftInfoClickListener(JoinSellDialogFragment_ViewBinding binding, JoinSellDialogFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
