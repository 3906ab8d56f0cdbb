/*
 * On click, builds a HotChatRoomContainDialogFragment with 0 and the fragment's roomId, read at
 * click time. It shows the dialog in the fragment's child fragment manager and records a hot-chat
 * click tracking event.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class HotChatEntryClickListener extends DebouncedClickListener {

    final PrivateChatFragment fragment;
    HotChatEntryClickListener(PrivateChatFragment f) {
        fragment = f;
    }

    @Override
    protected void onSafeClick(View v) {
        HotChatRoomContainDialogFragment hotChatRoomContainDialogFragment =
                HotChatRoomContainDialogFragment.newInstance(0, fragment.roomId);
        hotChatRoomContainDialogFragment.show(fragment.getChildFragmentManager(), "");
        TrackingHelper.trackClickEvent("home_recommenfed_hotchat_click", "热聊广场点击", "home_page", "home_recommenfed_page");
    }
}
