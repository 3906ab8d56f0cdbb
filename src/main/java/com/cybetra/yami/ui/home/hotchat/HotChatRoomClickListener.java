/*
 * Debounced click listener for a hot-chat room view. Clicks that pass the base class's repeat
 * filter are handed unchanged to the activity's onViewClick, which acts on the view.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotChatRoomClickListener extends DebouncingOnClickListener {
    final HotChatRoomActivity_ViewBinding binding;
    final HotChatRoomActivity activity;

    HotChatRoomClickListener(HotChatRoomActivity_ViewBinding viewBinding, HotChatRoomActivity hotChatRoomActivity) {
        this.binding = viewBinding;
        this.activity = hotChatRoomActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
