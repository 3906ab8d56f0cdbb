/*
 * Turns the IM client's conversation list into PrivateConversation entries on the presenter. On
 * success and on error alike it then shows the list, clears isLoading and calls
 * refreshUnknownUsers. Conversations with no latest message, an empty target id, or one of five
 * fixed target ids are skipped. For each kept conversation whose mutual-follow flag is not yet
 * cached, fetchFavoriteStatus starts a query so that AttentionStatusCallback can store the flag.
 */
package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.model.PrivateConversation;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 融云会话列表回调。
 *
 * <p>跳过没有最新消息的会话和几个固定的系统账号，其余会话加入
 * {@code presenter.conversations}；本地未缓存互关状态的会话会去查询。
 */
class ConversationListCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    final PrivateChatPresenter presenter;

    ConversationListCallback(PrivateChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // On failure the view still gets whatever presenter.conversations already holds, and the
        // loading flag is cleared just as on success.
        presenter.view.showConversations(presenter.conversations);
        presenter.isLoading = false;
        presenter.refreshUnknownUsers();
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        // Entries are only appended here, never cleared, so the list keeps anything added before
        // this callback ran.
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                if (conversation.getLatestMessage() == null) {
                    continue;
                }
                String targetId = conversation.getTargetId();
                String customerId = targetId;
                if (TextUtils.isEmpty(customerId)) {
                    continue;
                }

                if (!TextUtils.equals("1810201521499459795", customerId)
                        && !TextUtils.equals("1810231739254693242", customerId)
                        && !TextUtils.equals("1810231738121684156", customerId)
                        && !TextUtils.equals("1809282012067564328", customerId)
                        && !TextUtils.equals("1809282012067564327", customerId)) {
                    PrivateConversation privateConversation = new PrivateConversation();
                    privateConversation.conversation = conversation;
                    privateConversation.isSelect = false;
                    presenter.conversations.add(privateConversation);
                    // -1 is the default when nothing is cached. AttentionStatusCallback stores 0
                    // or 1 under the same key, so each target is queried again on every load until
                    // its first answer is saved.
                    int attenFlag = SpHelper.getInt(App.getInstance(), "SP_FAV_EACHOTHER" + conversation.getTargetId(), -1);
                    LogUtils.logWithTag("chat_attention", "private first enter,falg=" + attenFlag);
                    if (attenFlag == -1) {

                        presenter.fetchFavoriteStatus(conversation.getTargetId());
                    }
                }
            }
        }

        presenter.view.showConversations(presenter.conversations);
        presenter.isLoading = false;
        presenter.refreshUnknownUsers();

    }
}
