/*
 * Opens the hot chat room screen from the message list with the fragment's context, the argument 0
 * and its room id, then sends a click tracking event. The work runs in onSafeClick, the hook of
 * the DebouncedClickListener parent.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;

class HotChatEntryClickListener extends DebouncedClickListener {

    final MessageListFragment fragment;

    HotChatEntryClickListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        // Context and roomId are read from the fragment at click time, so a room id set after this
        // listener was built is still the one passed.
        HotChatRoomActivity.start(fragment.context, 0, fragment.roomId);
        TrackingHelper.trackClickEvent(
            "public_chat_message_click",
            "热聊广场入口点击",
            "message_page",
            "message_page"
        );
    }
}
