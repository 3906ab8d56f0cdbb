/*
 * Debounced click listener for the hot-chat room's back control. Each click that the debouncing
 * base class accepts is forwarded to the activity's onViewClick, which handles it by view.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotChatRoomBackClickListener extends DebouncingOnClickListener {
    final HotChatRoomActivity_ViewBinding binding;
    final HotChatRoomActivity activity;

    HotChatRoomBackClickListener(HotChatRoomActivity_ViewBinding viewBinding, HotChatRoomActivity hotChatRoomActivity) {
        this.binding = viewBinding;
        this.activity = hotChatRoomActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
