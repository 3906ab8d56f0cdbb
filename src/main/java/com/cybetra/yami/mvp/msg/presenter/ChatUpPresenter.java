/*
 * Handles the server side of the received chat-ups: loading the list, marking one sender's or all
 * chat-ups read, and deleting one record. Each request carries the signed-in customer's id from
 * AuthSession, and the per-user calls add the other user's id as targetId. The position and bean
 * given to clearUnread and delChatUpRecord are never sent. They are kept in the callback and
 * handed back on success so the view can update that row. Only the list load overrides onError;
 * the other three override onSuccess alone, so when they fail nothing is passed to the view.
 */
package com.cybetra.yami.mvp.msg.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.mvp.msg.contract.ChatUpContract;
import com.cybetra.yami.ui.msg.bean.ChatupUserBean;

import java.util.HashMap;
import java.util.List;

public class ChatUpPresenter extends BasePresenter<ChatUpContract.ChatUpView> {

    /** A failure hands on null, so the view only ends its refresh. */
    public void getChatupList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiF().getChatUpList(HttpClientManager.toRequestBody(params)), new HttpCallback<List<ChatupUserBean>>() {
            @Override
            protected void onSuccess(List<ChatupUserBean> data) {
                if (view != null) view.onGetChatupList(data);
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.onGetChatupList(null);
            }
        });
    }

    public void clearUnread(final int position, final String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // The customerId argument here is the other user whose chat-ups are marked read, not the
        // signed-in customer.
        params.put("targetId", customerId);
        subscribe(HttpClientManager.getApiF().clearChatUpUnread(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (view != null) view.onClearUnreadSuccess(position, customerId);
            }
        });
    }

    public void clearAllUnread() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiF().clearAllChatUpUnread(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (view != null) view.onClearAllUnreadSuccess();
            }
        });
    }

    public void delChatUpRecord(final int position, final ChatupUserBean userBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // userBean must not be null, because its customerId is read here before the request is
        // made.
        params.put("targetId", userBean.customerId);
        subscribe(HttpClientManager.getApiF().delChatUpRecord(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                if (view != null) view.onDelChatUpRecordSuccess(position, userBean);
            }
        });
    }
}
