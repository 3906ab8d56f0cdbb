/*
 * Removes a conversation when its swipe-menu item is tapped, resolving the row to a user id for
 * the presenter.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.live.model.PrivateConversation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

/** The remove item of PrivateChatFragment2's swipe menu: removes the row's conversation, or toasts with no network. */
class ConversationMenuClickListener implements SwipeMenuItemClickListener {
    final PrivateChatFragment2 fragment;

    ConversationMenuClickListener(PrivateChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // Offline, only a toast is shown and the menu stays open, so nothing is removed.
        if (NetworkUtils.getNetworkType().equals(NetworkUtils.NetworkType.NETWORK_NO)) {
            ToastUtils.showToast("请连接网络");
        } else {
            // The menu is closed before the removal so it does not stay open over a row that is
            // about to change.
            menuBridge.closeMenu();
            // This adapter position picks the conversation and is also passed on, so the presenter
            // removes that same row.
            int position = menuBridge.getAdapterPosition();
            PrivateConversation privateConversation = (PrivateConversation) fragment.adapter.getData().get(position);
            String targetId = privateConversation.conversation.getTargetId();
            // A null or empty target id falls back to the sender's user id.
            if (TextUtils.isEmpty(targetId)) {
                targetId = privateConversation.conversation.getSenderUserId();
            }
            fragment.presenter.removeConversation(position, targetId);
        }
    }
}
