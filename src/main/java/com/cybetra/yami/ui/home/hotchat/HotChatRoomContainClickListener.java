/*
 * Passes each click that the ButterKnife debouncing base allows on to
 * HotChatRoomContainDialogFragment.onViewClick with the clicked view. Repeat clicks are dropped
 * until the base's posted re-enable step runs.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotChatRoomContainClickListener extends DebouncingOnClickListener {

    final HotChatRoomContainDialogFragment_ViewBinding binding;
    final HotChatRoomContainDialogFragment fragment;
    HotChatRoomContainClickListener(HotChatRoomContainDialogFragment_ViewBinding binding, HotChatRoomContainDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClick(v);
    }
}
