/*
 * Presenter for headline sending. checkSendable fetches pre-send info and sendHeadLineMessage
 * posts the headline. Each runs only for a logged-in customer and passes its response to its own
 * callback class.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

import java.util.HashMap;

public class HotChatSendPresenter extends BasePresenter<HeadLineContract.HeadLineView> implements HeadLineContract.HeadLinePresenter {

    @Override
    public void checkSendable() {
        if (AuthSession.hasCustomerId()) {
            subscribe(HttpClientManager.getApiD().getHeadLinePreSendInfo(AuthSession.getCustomerId()), new HeadLinePreSendCallback(this));
        }
    }

    @Override
    public void sendHeadLineMessage(int headId, String content, int sendPrice, String roomId) {
        if (AuthSession.hasCustomerId()) {
            HashMap<String, Object> params = new HashMap<>();
            // customerId comes from the IM session id although the guard checked AuthSession.
            // headId, content, price and roomId go in as given, with no range checks.
            params.put("customerId", ImUserState.getSessionId());
            params.put("headId", headId);
            params.put("content", content);
            params.put("price", sendPrice);
            params.put("roomId", roomId);
            okhttp3.RequestBody requestBody = HttpClientManager.toRequestBody2(params);
            subscribe(HttpClientManager.getApiD().sendHeadLine(requestBody), new HeadLineSendCallback(this));
        }
    }
}
