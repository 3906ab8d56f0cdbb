/*
 * Sends clicks on a user card view to ChatRoomUserCardDialogFragment.onViewClicked through
 * ButterKnife's debouncing base class, which drops a repeat click until clicks are re-enabled. Its
 * code matches the other listener classes of this kind.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomUserCardClickListener2 extends DebouncingOnClickListener {

    final ChatRoomUserCardDialogFragment_ViewBinding binding;
    final ChatRoomUserCardDialogFragment fragment;

    ChatRoomUserCardClickListener2(ChatRoomUserCardDialogFragment_ViewBinding binding, ChatRoomUserCardDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Hands the tapped view to the fragment unchanged, so the fragment can tell which view was
        // tapped.
        this.fragment.onViewClicked(view);
    }
}
