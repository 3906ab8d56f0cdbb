package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The join-sell dialog's the send button (a combo tap): the click goes to the dialog's onClick.
 */
class GiftSendClickListener extends DebouncingOnClickListener {
    final JoinSellDialogFragment_ViewBinding binding;
    final JoinSellDialogFragment fragment;

    GiftSendClickListener(JoinSellDialogFragment_ViewBinding binding, JoinSellDialogFragment target) {
        this.binding = binding;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
