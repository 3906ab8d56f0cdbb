package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The headline send button: the click goes to the fragment's onClickView. The debouncing base
 * drops repeat clicks that arrive before its reset.
 */
class HotChatRoomTabFragment2SendClickListener extends DebouncingOnClickListener {

    final HotChatRoomTabFragment2_ViewBinding binding;

    final HotChatRoomTabFragment2 fragment;

    HotChatRoomTabFragment2SendClickListener(HotChatRoomTabFragment2_ViewBinding binding, HotChatRoomTabFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClickView(v);
    }
}
