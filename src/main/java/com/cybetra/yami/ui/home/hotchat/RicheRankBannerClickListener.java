/*
 * Each click that the debounced base lets through opens the hot chat room dialog with an empty
 * room id and logs a click event. The hot-chat banner, by contrast, passes fragment.roomId.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;

/** PrivateChatFragment2's rank banner: opens the hot chat room dialog in mode 1. */
class RicheRankBannerClickListener extends DebouncedClickListener {
    final PrivateChatFragment2 fragment;

    RicheRankBannerClickListener(PrivateChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        // Showing the dialog on the child fragment manager ties it to this fragment's lifecycle.
        // The tag is empty.
        HotChatRoomContainDialogFragment.newInstance(1, "").show(fragment.getChildFragmentManager(), "");
        TrackingHelper.trackClickEvent("home_recommenfed_hotchat_click", "热聊广场点击", "home_page", "home_recommenfed_page");
    }
}
