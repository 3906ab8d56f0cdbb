/*
 * Receives the conversations fetched by ChatListPresenter.loadConversations and decides what the
 * view shows. If any conversation's latest message comes from the hall sender, those messages are
 * deleted by id instead of the list being shown. Otherwise the kept conversations go to the view.
 * Each kept conversation also triggers a mutual-follow query while its cache flag is unset, and
 * the kept list is always passed on for user-info lookup.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

class ConversationFetchCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    final ChatListPresenter presenter;
    final int refresh;

    ConversationFetchCallback(ChatListPresenter presenter, int refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // An IM error shows an empty list; queryUserInfos returns at once on null.
        presenter.view.showConversations(null, refresh == 0);
        presenter.queryUserInfos(null);
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        List<Conversation> conversationListUid = new ArrayList<>();
        if (conversations != null) {
            List<Conversation> conversationListTool = new ArrayList<>();
            // Conversations with no latest message, or whose message does not parse, are left out.
            // A hall conversation goes into both the delete list and the kept list.
            for (Conversation conversation : conversations) {
                if (conversation.getLatestMessage() == null) {
                    continue;
                }
                MessageEntity entity = MessageFactory.parseEntity(conversation.getLatestMessage());
                if (entity != null) {
                    UserEntity userInfo = entity.getSendUser();
                    if (userInfo != null && TextUtils.equals("SNATH_HALL", userInfo.getRemarkName())) {
                        conversationListTool.add(conversation);
                    }
                    conversationListUid.add(conversation);

                    int falg = SpHelper.getInt(App.getContext(), "SP_FAV_EACHOTHER" + conversation.getTargetId(), -1);
                    LogUtils.log("chat_attention", "first enter,falg=" + falg);
                    if (falg == -1) {
                        presenter.queryAttentionStatus(conversation.getTargetId());
                    }
                }
            }
            // With any hall conversation present, the view is not updated in this call; the last
            // deletion gets a RefreshCallback instead. Example: hall messages on the 2nd and 5th
            // conversations give a plain delete for the 2nd and a delete with RefreshCallback for
            // the 5th.
            if (conversationListTool.size() > 0) {
                for (int i = 0; i < conversationListTool.size(); i++) {
                    Conversation conversation = conversationListTool.get(i);
                    if (i == conversationListTool.size() - 1) {
                        ImMessageSender.deleteMessageById(conversation.getLatestMessageId(), new RefreshCallback(this));
                    } else {
                        ImMessageSender.deleteMessageById(conversation.getLatestMessageId(), null);
                    }
                }
            } else {
                presenter.view.showConversations(conversationListUid, refresh == 0);
            }
        } else {
            // A null list keeps whatever the adapter already holds when it has items, and
            // otherwise shows an empty list.
            if (presenter.view != null && presenter.view.getAdapter() != null && presenter.view.getAdapter().getItemCount() > 0) {
                presenter.view.showConversations(presenter.view.getAdapter().getData(), refresh == 0);
            } else if (presenter.view != null) {
                presenter.view.showConversations(null, refresh == 0);
            }
        }
        // Runs on every success path, including after hall deletions. A null input reaches here as
        // an empty list, so no lookups are made.
        presenter.queryUserInfos(conversationListUid);
    }
}
