/*
 * Opens the hot chat room screen from any MainBaseTabFragment with the argument 1 and no room id.
 * It then sends the same tracking event as HotChatEntryClickListener. The work runs in the
 * onSafeClick hook of the DebouncedClickListener parent.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;

class HotChatOpenClickListener extends DebouncedClickListener {

    /**
     * The wildcard type lets any tab fragment use this listener; only its context field is read.
     */
    final MainBaseTabFragment<?> fragment;

    HotChatOpenClickListener(MainBaseTabFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        // HotChatEntryClickListener passes 0 plus a room id, while this call passes 1 alone.
        HotChatRoomActivity.start(fragment.context, 1);
        TrackingHelper.trackClickEvent(
            "public_chat_message_click",
            "热聊广场入口点击",
            "message_page",
            "message_page"
        );
    }
}
