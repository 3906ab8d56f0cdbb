/*
 * Each request runs through BasePresenter's subscribe with an HttpCallback. Every success handler
 * calls the view only while it is still attached (view != null), so a reply that arrives after the
 * screen detaches goes nowhere. The signed-in user's id comes from AuthSession, not from the
 * caller.
 */
package com.zenbevio.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.home.bean.FocusBean;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;
import com.zenbevio.view.UnityView;

import java.util.HashMap;

/**
 * Requests of the Unity game screen: follow a player and ask whether one is followed, join the voice room
 * the game names (live/chat/join, whose agoraUserId the screen joins the channel with), and leave the live
 * or chat room whose stream is still open.
 */
public class UnityPresenter extends BasePresenter<UnityView> {

    public void follow(String type, String customerId, final String targetCustomerId, boolean flag) {
        addAttention(type, customerId, targetCustomerId);
    }

    public void addAttention(String type, String customerId, final String targetCustomerId) {
        // targetCustomerId is final so the callback can hand it back with the result, letting the
        // view match each answer to the player it asked about.
        subscribe(HttpClientManager.getApiF().follow(type, customerId, targetCustomerId), new HttpCallback<FocusBean>() {
            @Override
            protected void onSuccess(FocusBean data) {
                if (view != null) view.onFocusResult(data, targetCustomerId);
            }
        });
    }

    public void getAttentionStatus(final String customerId) {
        // Asks whether the signed-in user follows customerId. A null body is dropped, not passed
        // on to the view.
        subscribe(HttpClientManager.getApiF().getAttentionStatus(AuthSession.getCustomerId(), customerId), new HttpCallback<AttentionStatus>() {
            @Override
            protected void onSuccess(AttentionStatus data) {
                if (view != null && data != null) view.onAttentionStatus(data, customerId);
            }
        });
    }

    public void requestJoinRoom(final String roomId) {
        // The two-entry map becomes the request body through toRequestBody. Leaving a live room
        // below builds the same body.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().joinChatRoom(HttpClientManager.toRequestBody(params)), new HttpCallback<CRBean>() {
            @Override
            protected void onSuccess(CRBean data) {
                // String.valueOf turns the voice user id into text, so an id of 12345 reaches the
                // view as "12345". The roomId is echoed back so the view knows which room was
                // joined.
                if (view != null && data != null) view.onJoinRoom(String.valueOf(data.agoraUserId), roomId);
            }
        });
    }

    public void leaveLiveRoom(String roomId) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        // This callback and the one in leaveChatRoom add no handler of their own, so the view gets
        // no answer when a room is left.
        subscribe(HttpClientManager.getApiD().leaveRoom(HttpClientManager.toRequestBody(params)), new HttpCallback<String>() {
        });
    }

    public void leaveChatRoom(String roomId) {
        // Leaving a chat room passes only the room id, with no customer id and no body.
        subscribe(HttpClientManager.getApiD().exitRoom(roomId), new HttpCallback<Object>() {
        });
    }
}
