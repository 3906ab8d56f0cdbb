package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced title click handler. It forwards the clicked view to the activity's onViewClick.
 */
class HotChatRoomTitleClickListener extends DebouncingOnClickListener {
    final HotChatRoomActivity_ViewBinding binding;
    final HotChatRoomActivity activity;

    HotChatRoomTitleClickListener(HotChatRoomActivity_ViewBinding viewBinding, HotChatRoomActivity hotChatRoomActivity) {
        this.binding = viewBinding;
        this.activity = hotChatRoomActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
