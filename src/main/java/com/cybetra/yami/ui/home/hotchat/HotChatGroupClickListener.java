/*
 * On click, builds a HotChatRoomContainDialogFragment with 1 and an empty string and shows it in
 * the fragment's child fragment manager. It then records the same tracking event as the entry
 * listener.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

class HotChatGroupClickListener extends DebouncedClickListener {

    final PrivateChatFragment fragment;
    HotChatGroupClickListener(PrivateChatFragment f) {
        fragment = f;
    }

    @Override
    protected void onSafeClick(View v) {
        HotChatRoomContainDialogFragment hotChatRoomContainDialogFragment =
                HotChatRoomContainDialogFragment.newInstance(1, "");
        hotChatRoomContainDialogFragment.show(fragment.getChildFragmentManager(), "");
        TrackingHelper.trackClickEvent("home_recommenfed_hotchat_click", "热聊广场点击", "home_page", "home_recommenfed_page");
    }
}
