/*
 * Passes clicks on a bound view of the mic earnings dialog to the dialog's onClick. The debouncing
 * base class collapses a burst of taps into one call.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MicEarningsClickListener extends DebouncingOnClickListener {
    final ChatRoomMicEaringsFragmentDialog_ViewBinding binding;
    final ChatRoomMicEaringsFragmentDialog dialog;

    MicEarningsClickListener(ChatRoomMicEaringsFragmentDialog_ViewBinding binding, ChatRoomMicEaringsFragmentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick, and the view is passed on so onClick can tell which
        // control was tapped.
        dialog.onClick(view);
    }
}
