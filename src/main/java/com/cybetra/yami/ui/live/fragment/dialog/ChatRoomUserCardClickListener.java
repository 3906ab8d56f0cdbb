/*
 * Forwards clicks on a ChatRoomUserCardDialogFragment view to its onViewClicked method. Extending
 * ButterKnife's DebouncingOnClickListener means a repeat click that arrives before the base class
 * re-enables clicks never reaches doClick.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomUserCardClickListener extends DebouncingOnClickListener {

    final ChatRoomUserCardDialogFragment_ViewBinding binding;
    final ChatRoomUserCardDialogFragment fragment;

    ChatRoomUserCardClickListener(ChatRoomUserCardDialogFragment_ViewBinding binding, ChatRoomUserCardDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view itself is passed on, so the fragment receives which view was tapped.
        this.fragment.onViewClicked(view);
    }
}
