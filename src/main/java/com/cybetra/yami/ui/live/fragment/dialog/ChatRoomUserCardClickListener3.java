/*
 * Relays a debounced click on a ChatRoomUserCardDialogFragment view to the fragment's
 * onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick only for a click that is
 * not a quick repeat.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomUserCardClickListener3 extends DebouncingOnClickListener {

    final ChatRoomUserCardDialogFragment_ViewBinding binding;
    final ChatRoomUserCardDialogFragment fragment;

    ChatRoomUserCardClickListener3(ChatRoomUserCardDialogFragment_ViewBinding binding, ChatRoomUserCardDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the same view object that was tapped.
        this.fragment.onViewClicked(view);
    }
}
