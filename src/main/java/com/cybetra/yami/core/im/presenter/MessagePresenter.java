/*
 * Sends the conversation tab's requests and hands each result to the attached MessageView.
 * Resuming, an IM connection and each received message all trigger the same full reload of
 * conversations. Each reload, and each successful removal, also posts the "update_unread_msg"
 * event. The HTTP loads send the signed-in user's customerId and call the view only from
 * onSuccess. Each callback checks view for null, because replies can arrive after the view is
 * gone.
 */
package com.cybetra.yami.core.im.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.core.im.contract.MessageContract;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.List;

/**
 * The conversation tab's requests: conversations from the IM client, the followed users of the
 * recommend row, the fans of the recommend dialog, the banners and the two headlines.
 */
public class MessagePresenter extends BasePresenter<MessageContract.MessageView> {

    /** Conversations come in one page of up to 500, so there is never more to load. */
    public void loadConversations(int start, final boolean isRefresh) {
        // The event is posted before the request, so any listener recounts unread messages on
        // every reload, whether or not the request succeeds.
        EventBusUtils.post("update_unread_msg", "Refresh UnRead Message");
        // Every call asks for the same single page, so a reload always replaces the whole list
        // rather than appending to it.
        ImMessageSender.getConversationListPage(0L, 500, new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (view != null) view.onConversationsLoaded(conversations, isRefresh, false);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On an IM error the view gets null in place of a list, with the same isRefresh,
                // so it must cope with a null list.
                if (view != null) view.onConversationsLoaded(null, isRefresh, false);
            }
        });
    }

    /**
     * Resuming the tab reloads the whole list as a refresh.
     */
    public void refreshOnResume() {
        loadConversations(0, true);
    }

    /**
     * Once the IM client connects, the list reloads from the start, so conversations that arrived
     * before the connection appear.
     */
    public void onImConnected(String targetId) {
        loadConversations(0, true);
    }

    /**
     * Any received message reloads the full list rather than updating one row, so its order and
     * unread state come from the IM client.
     */
    public void onReceiveMessage(Message message) {
        loadConversations(0, true);
    }

    public void removeConversation(final int position, String targetId) {
        // The row is dropped only in the success callback, so the list and the IM client's store
        // change together.
        ImMessageSender.removeConversation(targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean removed) {
                if (view != null) view.removeItem(position);
                // The unread event follows the removal, so listeners recount without the removed
                // conversation.
                EventBusUtils.post("update_unread_msg", "Refresh UnRead Message");
            }

            // On failure the row stays and the view is not told.
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    public void setConversationTop(String targetId, boolean isTop) {
        // This acts on private conversations only. With a null callback, neither success nor
        // failure reaches the view.
        RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, isTop, null);
    }

    /** The followed users of the recommend row (page 1, 10 users). */
    public void loadData() {
        // The map holds only strings, so the page numbers go as "1" and "10".
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("pageSize", "10");
        map.put("customerId", AuthSession.getCustomerId());
        // Only onSuccess calls the view, so on failure the recommend row keeps whatever it showed.
        subscribe(HttpClientManager.getApiF().queryAttentionList(HttpClientManager.toRequestBody(map)), new HttpCallback<List<AttentionAndFansBean>>() {
            @Override
            protected void onSuccess(List<AttentionAndFansBean> data) {
                if (view != null) view.showRecommendUserList(data);
            }
        });
    }

    /** The users of the recommend dialog. */
    public void loadRecommendUsers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().queryAttentionAndFans(HttpClientManager.toRequestBody(map)), new HttpCallback<List<AttentionAndFansBean>>() {
            @Override
            protected void onSuccess(List<AttentionAndFansBean> data) {
                if (view != null) view.showRecommendUsers(data);
            }
        });
    }

    /** The message page's banner type is not in the tree; the request names none. */
    public void loadBanners() {
        // The second and third arguments are passed as fixed literals.
        subscribe(HttpClientManager.getApiB().getFloorBanners("", "2", "3.4.1"), new HttpCallback<List<FloorBannerBean>>() {
            @Override
            protected void onSuccess(List<FloorBannerBean> data) {
                if (view != null) view.showBanners(data);
            }
        });
    }

    public void loadRicheRank() {
        subscribe(HttpClientManager.getApiD().getRicheHeadLine(), new HttpCallback<RicheHeadLineBean>() {
            @Override
            protected void onSuccess(RicheHeadLineBean data) {
                if (view != null) view.showRicheRank(data);
            }
        });
    }

    public void loadHeadLine() {
        subscribe(HttpClientManager.getApiD().getMessageHeadLine(), new HttpCallback<MessageHeadLineBean>() {
            @Override
            protected void onSuccess(MessageHeadLineBean data) {
                if (view != null) view.showHeadLine(data);
            }
        });
    }
}
