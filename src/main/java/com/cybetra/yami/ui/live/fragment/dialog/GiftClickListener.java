/*
 * Relays taps on the gift view to the fragment's shared onViewClicked handler. The base class
 * drops a click that arrives before the previous debounced click has been handled on the main
 * thread.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftClickListener extends DebouncingOnClickListener {
    final ChatRoomUserCardDialogFragment_ViewBinding binding;
    final ChatRoomUserCardDialogFragment fragment;

    GiftClickListener(ChatRoomUserCardDialogFragment_ViewBinding binding, ChatRoomUserCardDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks the base class lets through, and passes the tapped view on unchanged.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
