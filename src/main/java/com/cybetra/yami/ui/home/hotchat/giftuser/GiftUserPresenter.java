/*
 * Both methods post the customer id, the search adding the keyword, and share one callback type
 * that forwards the returned list to the attached view, so search and load answers reach the
 * dialog the same way.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Loads the users a hot-chat gift can be sent to, and searches them by keyword.
 */
public class GiftUserPresenter extends BasePresenter<GiftUserContract.GiftUserView> {

    public void loadUsers() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getHotChatGiftUserList(requestBody), new GiftUserListCallback(this));
    }

    public void searchUsers(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // The keyword is sent as given, without trimming or a blank check.
        params.put("keyword", keyword);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().searchHotChatGiftUser(requestBody), new GiftUserListCallback(this));
    }
}
