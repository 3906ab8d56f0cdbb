/*
 * Builds the meet-list query from the sex filter, the page number and the previous page's reqTime
 * and randId, then sends the reply to the view with its page number. A chat-up posts the target's
 * customer id and reports success, or failure with a code. Each reply reaches the view only while
 * it is attached.
 */
package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.core.home.contract.HomeNearUserListContract;
import com.cybetra.yami.ui.home.bean.HomeNearUserBean;
import com.cybetra.yami.ui.home.bean.HomeNearUserRespone;

import java.util.HashMap;

/**
 * HomeNearUserListFragment's requests: a page of the meet list, and a chat-up to one of its users.
 */
public class HomeNearUserListPresenter extends BasePresenter<HomeNearUserListContract.View> {
    private static final int PAGE_SIZE = 20;

    /** reqTime and randId are those of the last page that came back (empty before the first). */
    public void queryHomeNearUserList(int sex, int page, String reqTime, String randId) {
        // All values go as strings; reqTime and randId are put in as given, so whatever the caller
        // holds before the first page is sent as it stands.
        HashMap<String, String> params = new HashMap<>();
        params.put("sex", String.valueOf(sex));
        params.put("pageNum", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("reqTime", reqTime);
        params.put("randid", randId);
        subscribe(HttpClientManager.getApiD().queryHomeNearUserList(HttpClientManager.toRequestBody(params)), new HttpCallback<HomeNearUserRespone>() {
            @Override
            protected void onSuccess(HomeNearUserRespone respone) {
                if (view != null) view.onQueryHomeNearUserList(page, respone);
            }

            @Override
            protected void onError(String msg) {
                // A failed page is reported as a null response for the same page, so the view
                // hears back for every page it asked for.
                if (view != null) view.onQueryHomeNearUserList(page, null);
            }
        });
    }

    public void chatUp(HomeNearUserBean user) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", user.customerId);
        subscribe(HttpClientManager.getApiF().chatUp(HttpClientManager.toRequestBody(params)), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // On success 0 stands in the code slot, as there is no server code to pass.
                if (view != null) view.onChatUpResult(true, 0, user);
            }

            @Override
            protected void onError(String msg, int code) {
                // A refusal passes the server's code, so the view can tell the reasons apart.
                if (view != null) view.onChatUpResult(false, code, user);
            }

            @Override
            protected void onNetworkError(String msg) {
                // A network failure has no server code, so 0 is passed; only the false flag tells
                // it apart from success.
                if (view != null) view.onChatUpResult(false, 0, user);
            }
        });
    }
}
