/*
 * Drives the chat list screen: it loads conversations from the IM client, keeps the adapter's list
 * ordered by latest message as messages arrive, and starts HTTP requests for follows, headline
 * banners, game info and room passwords. Each request gets a small callback class that holds this
 * presenter and writes back through its view, so the view field is shared state read on every
 * reply and may be null once detached. Unknown senders are looked up over HTTP and saved to the IM
 * user store, and each target's mutual-follow flag is cached in shared preferences under a
 * per-target key.
 */
package com.quatatec.plus.statistic.chat;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.quatatec.plus.statistic.contract5.HomeContract;
import com.quatatec.plus.statistic.scope.SessionScope;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

/**
 * The Callback2 methods onLoadMore, onRefresh and onTabSelect fetch the two headline kinds and
 * game info here; they do not page the conversation list.
 */
@SessionScope
public class ChatListPresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.Callback2 {

    /**
     * Passes 0, so ConversationFetchCallback calls showConversations with true as its second
     * argument.
     */
    public void refresh() {
        loadConversations(0);
    }


    /**
     * Runs when the event bus posts the logout tag. Emptying the adapter before the reload matters
     * because a fetch that returns a null list would otherwise redisplay the adapter's old items.
     */
    @Subscriber(tag = "login_out_refresh")
    public void loginOutRefresh(String msg) {
        if (view != null && view.getAdapter() != null) {
            view.getAdapter().setNewData(null);
        }
        refresh();
    }

    /**
     * The IM client removes the conversation by target id alone. The index is used only after
     * success, when RemoveConversationCallback passes it to the view's setBadgeCount.
     */
    public void removeConversation(int index, String targetId) {
        ImMessageSender.removeConversation(targetId, new RemoveConversationCallback(this, index, targetId));
    }

    public void loadAttentionAndFans() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().queryAttentionAndFans(requestBody), new AttentionFansCallback(this));
    }

    /**
     * Always asks for page 1 with 10 items for the current customer; AttentionListSubscriber
     * handles the reply.
     */
    public void loadFirstPage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiF().queryAttentionList(requestBody), new AttentionListSubscriber(this));
    }

    /**
     * If the target equals the current customer id, the password check is skipped and the room
     * opens at once. Otherwise the server checks pwd, and RoomCheckSubscriber decides what
     * follows.
     */
    public void joinRoom(final String targetId, final SetPwDialog setPwDialog, final String roomId, String pwd) {
        if (isCurrentUser(targetId)) {
            enterRoom(setPwDialog, roomId);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("loginUid", AuthSession.getUserId());
            map.put("loginCustomerId", AuthSession.getCustomerId());
            map.put("roomId", roomId);
            map.put("password", pwd);
            RequestBody requestBody = HttpClientManager.toRequestBody(map);
            subscribe(
                    HttpClientManager.getApiD().checkRoomPassword(requestBody),
                    new RoomCheckSubscriber(this, pwd, roomId, targetId, setPwDialog)
            );
        }
    }

    /**
     * Returns early when no activity is available or it is finishing. After the room is started,
     * the keyboard is hidden and the password dialog is dismissed, but only if it is still
     * showing.
     */
    void enterRoom(SetPwDialog setPwDialog, String roomId) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ChatRoomActivity.start(activity, roomId);
        VerificationCodeEditText.hideSoftInput(activity);
        if (setPwDialog != null && !activity.isFinishing() && setPwDialog.isShowing()) {
            setPwDialog.dismiss();
        }
    }

    /**
     * AttentionStatusCallback writes the reply into the SP_FAV_EACHOTHER cache; callers query only
     * when that cache reads -1.
     */
    final void queryAttentionStatus(String targetId) {
        subscribe(HttpClientManager.getApiF().queryAttentionStatus(AuthSession.getCustomerId(), targetId), new AttentionStatusCallback(this, targetId));
    }

    @Subscriber(tag = "msg_order_state_changed")
    public void insertOrderStatus(Message message) {
        onNewMessage(message);
    }

    /**
     * Match messages, meaning any with a non-empty isMatchMsg, are dropped first, and hall
     * messages are deleted from the IM store by id. Any other message moves its target's
     * conversation to the top of the adapter list with the unread count raised by one, or adds a
     * new one at the top. The list and the unread event are touched only when a view, adapter and
     * data list are all present.
     */
    public void onNewMessage(Message message) {
        final ConversationMessage messageItem = new ConversationMessage(message);
        final MessageEntity entity = messageItem.getEntity();
        if (!TextUtils.isEmpty(entity.getIsMatchMsg())) {
            return;
        }
        // 大厅消息直接删除，不进入会话列表
        if (entity.getSendUser() != null) {
            if (TextUtils.equals("SNATH_HALL", entity.getSendUser().getRemarkName())) {
                ImMessageSender.deleteMessageById(messageItem.getMessageId(), null);
                return;
            }
        }
        // -1 is the read default and means no flag was ever stored for this target, so a status
        // query is fired. The list update below does not wait for its reply.
        int falg = SpHelper.getInt(App.getContext(), "SP_FAV_EACHOTHER" + message.getTargetId(), -1);
        LogUtils.log("chat_attention", "receive msg,falg=" + falg);
        if (falg == -1) {
            queryAttentionStatus(message.getTargetId());
        }
        boolean found = false;
        if (view != null && view.getAdapter() != null && view.getAdapter().getData() != null) {
            List<Conversation> conversationList = view.getAdapter().getData();
            // The loop breaks right after the remove and re-insert, so changing the list inside it
            // does not disturb the iteration. Example: the list [A, B, C] and a message from C
            // give [C, A, B].
            for (int i = 0; i < conversationList.size(); i++) {
                Conversation conversation = conversationList.get(i);
                if (TextUtils.equals(message.getTargetId(), conversation.getTargetId())) {
                    found = true;
                    conversationList.remove(conversation);
                    updateConversation(conversation, message);
                    conversationList.add(0, conversation);
                    view.getAdapter().notifyDataSetChanged();
                    break;
                }
            }
            if (!found) {
                Conversation conversation = new Conversation();
                updateConversation(conversation, message);
                conversationList.add(0, conversation);
                view.getAdapter().notifyDataSetChanged();
            }
            refreshUnreadMessage();
            return;
        }
    }

    /**
     * The unread count is the previous count plus one, so a new Conversation rises from its
     * initial count. The received time is the local clock, not the message's send time. The sender
     * name is read through getUserInfo().getName(), so this path expects content that carries user
     * info.
     */
    private void updateConversation(Conversation conversation, Message message) {
        conversation.setTargetId(message.getTargetId());
        conversation.setLatestMessage(message.getContent());
        conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        conversation.setLatestMessageId(message.getMessageId());
        conversation.setReceivedTime(System.currentTimeMillis());
        conversation.setSenderUserName(message.getContent().getUserInfo().getName());
        conversation.setSenderUserId(message.getTargetId());
    }

    @Override
    public void onLoadMore() {
        subscribe(HttpClientManager.getApiD().getRicheHeadLine(), new RicheHeadLineCallback(this));
    }

    @Override
    public void onRefresh() {
        subscribe(HttpClientManager.getApiD().getMessageHeadLine(), new HeadLineCallback(this));
    }

    /**
     * The tab index is sent as gameType; for example, tab 2 requests gameType "2".
     */
    @Override
    public void onTabSelect(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gameType", String.valueOf(index));
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().getMatchGameInfo(requestBody), new MatchGameCallback(this));
    }

    /**
     * The keyword is not used; this reloads the whole list exactly as refresh() does.
     */
    public void onRefreshRequested(String keyword) {
        loadConversations(0);
    }

    public boolean isCurrentUser(String targetId) {
        return TextUtils.equals(targetId, AuthSession.getCustomerId());
    }

    /**
     * Only notifies event-bus subscribers on the update_unread_msg tag; this presenter does not
     * compute any count itself.
     */
    final void refreshUnreadMessage() {
        EventBusUtils.post("update_unread_msg", "Refresh UnRead Message");
    }

    /**
     * Checks isDestroyed as well as isFinishing before showing the dialog.
     * VerificationCodeListener receives the entered code together with the target and room ids.
     */
    final void showPasswordDialog(final String targetId, final String roomId) {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SetPwDialog.showDialog(activity, "输入派对密码", new VerificationCodeListener(this, targetId, roomId));
    }

    /**
     * Prefers the activity field inherited from BasePresenter. Otherwise it uses a Fragment view's
     * host activity, which is null while the fragment is detached.
     */
    final Activity getActivity() {
        if (activity != null) {
            return activity;
        } else if (view != null && (view instanceof Fragment)) {
            return ((Fragment) view).getActivity();
        }
        return null;
    }

    /**
     * Fires one getCustomerHome request for each conversation whose sender is missing from the IM
     * user store or is stored under the placeholder name. CustomerHomeCallback saves each result
     * back into that store, so the next pass skips that sender. Empty customer or target ids are
     * sent as empty strings.
     */
    void queryUserInfos(List<Conversation> data) {
        if (data == null)
            return;
        for (int i = 0; i < data.size(); i++) {
            Conversation conversation = data.get(i);
            String targetId = conversation.getTargetId();
            UserEntity entity = ImMessageSender.getUserInfo(targetId);
            if (entity == null || "未知用户".equals(entity.getName())) {
                String cusId = "";
                try {
                    cusId = TextUtils.isEmpty(AuthSession.getCustomerId()) ? "" : AuthSession.getCustomerId();
                    targetId = TextUtils.isEmpty(targetId) ? "" : targetId;
                } catch (Exception e) {
                    targetId = "";
                }
                subscribe(HttpClientManager.getApiF().getCustomerHome(targetId, cusId, 1), new CustomerHomeCallback(this));
            }
        }
    }

    /**
     * Posts the unread refresh event first, then asks the IM client for one page with a first
     * argument of 0L and a count of 500. The refresh flag is passed through to
     * ConversationFetchCallback.
     */
    public void loadConversations(final int refresh) {
        refreshUnreadMessage();
        ImMessageSender.getConversationListPage(0L, 500, new ConversationFetchCallback(this, refresh));
    }

    private RicheHeadLineBean mockHeadLine() {
        RicheHeadLineBean bean = new RicheHeadLineBean(
                "123"
                , "不在不子啊",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2485954775,21433741&fm=26&gp=0.jpg",
                "122563",
                "么马虎iv",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2485954775,21433741&fm=26&gp=0.jpg",
                "火箭",
                2, false, "xxxxx");
        return bean;
    }
}
