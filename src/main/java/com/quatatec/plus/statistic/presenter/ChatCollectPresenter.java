/*
 * Requests a page of the signed-in customer's chat collection list and hands the result to
 * ChatCollectCallback.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.ChatCollectContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class ChatCollectPresenter extends BasePresenter<ChatCollectContract.ChatCollectView> implements ChatCollectContract.ChatCollectCallback {
    @Override
    public void deleteChatItem(int i) {
        // With no customer id in the session nothing is sent, and the view gets no callback at
        // all.
        if (AuthSession.hasCustomerId()) {
            HashMap hashMap = new HashMap();
            hashMap.put("customerId", AuthSession.getCustomerId());
            // The int argument is sent as the page index in string form, and the page size is
            // fixed at 10.
            hashMap.put("pageIndex", String.valueOf(i));
            hashMap.put("pageSize", "10");
            subscribe(HttpClientManager.getApiD().getChatCollectList(HttpClientManager.toRequestBody(hashMap)), new ChatCollectCallback(this));
        }
    }
}
