/*
 * Handles a tap on a private conversation row. Every row whose peer id equals the tapped target id
 * is marked selected and all others are cleared. The tapped conversation's unread count is zeroed,
 * the list is redrawn, and the adapter's fragment opens that conversation.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.live.model.PrivateConversation;

import io.rong.imlib.model.Conversation;

class ConversationSelectListener implements View.OnClickListener {
    final PrivateConversationAdapter adapter;
    final String targetId;
    final Conversation conversation;

    ConversationSelectListener(PrivateConversationAdapter privateConversationAdapter, String targetId, Conversation conversation) {
        adapter = privateConversationAdapter;
        this.targetId = targetId;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View view) {
        for (PrivateConversation privateConversation : adapter.mData) {
            Conversation itemConversation = privateConversation.conversation;
            String itemTargetId = itemConversation.getTargetId();
            // A row with an empty target id falls back to its sender's user id, so that row can
            // still match the tapped id.
            if (TextUtils.isEmpty(itemTargetId)) {
                itemTargetId = itemConversation.getSenderUserId();
            }
            privateConversation.isSelect = TextUtils.equals(targetId, itemTargetId);
        }
        conversation.setUnreadMessageCount(0);
        adapter.notifyDataSetChanged();
        adapter.fragment.openConversation(targetId);
    }
}
