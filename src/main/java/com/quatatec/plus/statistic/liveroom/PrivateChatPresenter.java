package com.quatatec.plus.statistic.liveroom;

import android.text.TextUtils;

import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.model.PrivateConversation;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the private conversation list. conversations mirrors the shown rows, and index 0
 * is treated as the top row.
 */
public class PrivateChatPresenter extends BasePresenter<ConversationContract.View2> implements ConversationContract.Presenter {
    List<PrivateConversation> conversations = new ArrayList<>();
    /**
     * While set, onResume skips fetching the conversation list.
     */
    boolean isLoading;

    final void refreshUnreadCount() {
        EventBusUtils.post("update_unread_msg", "Refresh UnRead Message");
    }

    /**
     * Sends one customer-home request for each conversation whose sender is not cached or is named
     * as unknown user.
     */
    final void refreshUnknownUsers() {
        for (int i = 0; i < conversations.size(); i++) {
            String targetId = conversations.get(i).conversation.getTargetId();
            UserEntity userEntity = ImMessageSender.getUserInfo(targetId);
            if (userEntity == null || "未知用户".equals(userEntity.getName())) {
                // Blank ids are sent as empty strings, never null.
                String targetCustomerId = "";
                String customerId = "";
                try {
                    if (!TextUtils.isEmpty(AuthSession.getCustomerId())) {
                        customerId = AuthSession.getCustomerId();
                    }
                    if (!TextUtils.isEmpty(targetId)) {
                        targetCustomerId = targetId;
                    }
                } catch (Exception ignored) {

                }
                subscribe(HttpClientManager.getApiF()
                        .getCustomerHome(targetCustomerId, customerId, 1), new CustomerHomeCallback(this));
            }
        }
    }

    /**
     * The callback gets customerId so it knows which user the follow status belongs to.
     */
    final void fetchFavoriteStatus(String customerId) {
        subscribe(HttpClientManager.getApiF().getAttentionStatus(AuthSession.getCustomerId(), customerId),
                new AttentionStatusCallback(this, customerId));
    }

    @Override
    public void removeConversation(int position, String targetId) {
        // position and targetId are handed to the callback along with the result of the IM
        // removal.
        ImMessageSender.removeConversation(targetId, new RongImJoinCallback(this, position, targetId));
    }

    @Override
    public void onResume() {
        if (isLoading) {
            return;
        }
        // This is set before the request, so a second onResume during the fetch returns
        // immediately.
        isLoading = true;
        refreshUnreadCount();
        ImMessageSender.getConversationListPage(0L, 500, new ConversationListCallback(this));
    }

    @Override
    public void loadHeadLine() {
        subscribe(HttpClientManager.getApiD().getHeadLine(), new HeadLineCallback(this));
    }

    private RicheHeadLineBean buildTestHeadLine() {
        return new RicheHeadLineBean("123",
                "不在不子啊",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2485954775,21433741&fm=26&gp=0.jpg",
                "122563",
                "么马虎iv",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2485954775,21433741&fm=26&gp=0.jpg",
                "火箭",
                2,
                false,
                "xxxxx");
    }

    @Override
    public void loadSecondaryData() {
        subscribe(HttpClientManager.getApiD().getSecondaryData(), new RicheHeadLineCallback(this));
    }

    public void onMessageReceived(Message message) {
        if (TextUtils.isEmpty(message.getTargetId())) {
            return;
        }
        //跳过这些固定账号的消息
        if (TextUtils.equals("1810201521499459795", message.getTargetId())
                || TextUtils.equals("1810231739254693242", message.getTargetId())
                || TextUtils.equals("1810231738121684156", message.getTargetId())
                || TextUtils.equals("1809282012067564328", message.getTargetId())
                || TextUtils.equals("1809282012067564327", message.getTargetId())) {
            return;
        }
        // -1 means no cached mutual-follow flag for this sender, which triggers a server fetch.
        // The key for target 42 would be "SP_FAV_EACHOTHER42".
        int attentionStatus = SpHelper.getInt(App.getInstance(), "SP_FAV_EACHOTHER" + message.getTargetId(), -1);
        LogUtils.log("chat_attention", "private receive msg,falg=" + attentionStatus);
        if (attentionStatus == -1) {
            fetchFavoriteStatus(message.getTargetId());
        }

        // If the sender is already the top row, that row is updated in place. If the sender is
        // lower down, the row is removed and re-added through updateConversation, keeping its
        // unread count.
        Conversation conversation = null;
        if (!conversations.isEmpty()) {
            int pos = 0;
            for (PrivateConversation privateConversation : conversations) {
                if (TextUtils.equals(message.getTargetId(), privateConversation.conversation.getTargetId())) {
                    conversation = privateConversation.conversation;
                    if (pos == 0) {
                        fillConversation(conversation, message);
                        view.addConversation(privateConversation);
                        refreshUnreadCount();
                        return;
                    } else {
                        // The loop breaks right after the removal, so the for-each iterator never
                        // advances over the modified list.
                        conversations.remove(conversation);
                        break;
                    }
                }
                pos++;
            }
            // pos is the matched index, for example 3 for the fourth row. When the sender has no
            // row, pos is conversations.size().
            view.setOnlineStatus(pos);
        }
        if (conversation == null) {
            conversation = new Conversation();
        }
        fillConversation(conversation, message);
        PrivateConversation newsConversation = new PrivateConversation();
        newsConversation.conversation = conversation;
        view.updateConversation(newsConversation);
        refreshUnreadCount();
    }

    /**
     * Copies the incoming message onto the conversation and raises the unread count by one, for
     * example from 2 to 3. The received time comes from the local clock. The content must carry
     * user info, because its name is read without a null check.
     */
    private void fillConversation(Conversation conversation, Message message) {
        conversation.setTargetId(message.getTargetId());
        conversation.setLatestMessage(message.getContent());
        conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        conversation.setLatestMessageId(message.getMessageId());
        conversation.setReceivedTime(System.currentTimeMillis());
        conversation.setSenderUserName(message.getContent().getUserInfo().getName());
        conversation.setSenderUserId(message.getTargetId());
    }
}
