/*
 * Forwards clicks from a view bound for ChatRoomPreviewImageActivity to that activity's
 * onViewClicked. It goes through ButterKnife's debouncing base class, so a burst of rapid clicks
 * is reduced to one doClick.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatRoomPreviewClickListener extends DebouncingOnClickListener {

    final ChatRoomPreviewImageActivity_ViewBinding binding;
    final ChatRoomPreviewImageActivity target;

    ChatRoomPreviewClickListener(ChatRoomPreviewImageActivity_ViewBinding chatroompreviewimageactivity_viewbinding, ChatRoomPreviewImageActivity chatroompreviewimageactivity) {
        binding = chatroompreviewimageactivity_viewbinding;
        target = chatroompreviewimageactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
