package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

/** PrivateChatFragment2's hot-chat banner: opens the hot chat room dialog in mode 0 on the headline's room. */
class HotChatBannerClickListener extends DebouncedClickListener {
    final PrivateChatFragment2 fragment;

    HotChatBannerClickListener(PrivateChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        HotChatRoomContainDialogFragment.newInstance(0, fragment.roomId).show(fragment.getChildFragmentManager(), "");
        TrackingHelper.trackClickEvent("home_recommenfed_hotchat_click", "热聊广场点击", "home_page", "home_recommenfed_page");
    }
}
