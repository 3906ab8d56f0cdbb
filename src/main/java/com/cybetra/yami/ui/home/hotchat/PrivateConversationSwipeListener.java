/*
 * Handles a swipe-menu item click in PrivateChatFragment's conversation list. With no network it
 * shows a toast and leaves the menu open. Otherwise it closes the menu, reads the conversation at
 * the clicked adapter position and asks the presenter to remove it by that position and its target
 * id.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.live.model.PrivateConversation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

class PrivateConversationSwipeListener implements SwipeMenuItemClickListener {

    final PrivateChatFragment fragment;
    PrivateConversationSwipeListener(PrivateChatFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        if (NetworkUtils.getNetworkType().equals(NetworkUtils.NetworkType.NETWORK_NO)) {
            ToastUtils.showToast("请连接网络");
        } else {
            menuBridge.closeMenu(); //关闭被点击的菜单。
            int position = menuBridge.getAdapterPosition();
            // The cast expects every adapter entry to be a PrivateConversation, and the bridge's
            // adapter position indexes the data list directly.
            PrivateConversation privateConversation = (PrivateConversation) fragment.adapter.getData().get(position);
            String targetId = privateConversation.conversation.getTargetId();
            if (TextUtils.isEmpty(targetId)) {
                targetId = privateConversation.conversation.getSenderUserId();
            }
            fragment.presenter.removeConversation(position, targetId);
        }
    }
}
