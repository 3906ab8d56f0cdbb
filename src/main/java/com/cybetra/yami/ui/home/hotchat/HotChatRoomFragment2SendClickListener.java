package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The headline send button: the click goes to the fragment's onClickView. The debouncing base
 * drops repeat clicks that arrive before its reset.
 */
class HotChatRoomFragment2SendClickListener extends DebouncingOnClickListener {

    final HotChatRoomFragment2_ViewBinding binding;

    final HotChatRoomFragment2 fragment;

    HotChatRoomFragment2SendClickListener(HotChatRoomFragment2_ViewBinding binding, HotChatRoomFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClickView(v);
    }
}
