/*
 * Sends the two recommend requests: fetching the pop list and reporting a click on an item. Their
 * responses go to subscribers that reach the shared RecommendCallback through the package-visible
 * callback field. Both requests are bound through one LifecycleSubscriber, which cancel tears down
 * with onDestroy.
 */
package com.cybetra.yami.ui.home.module.recommend;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.bean.User;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RecommendRepository {
    private LifecycleSubscriber requestManager;
    /**
     * Package-visible so that RecommendListSubscriber can deliver fetched lists.
     */
    RecommendCallback callback;

    public RecommendRepository(RecommendCallback callback) {
        this.callback = callback;
        requestManager = new LifecycleSubscriber();
    }

    public void cancel() {
        if (requestManager != null) {
            requestManager.onDestroy();
        }
    }

    public void fetchRecommends() {
        User user = AuthSession.getCurrentUser();
        // With no signed-in user, no request is sent and the callback receives nothing.
        if (user != null) {
            // Any sex value other than 1 is sent as 0.
            int sex = user.sex == 1 ? 1 : 0;
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("customerId", user.customerId + "");
            paramsMap.put("sex", sex + "");
            RequestBody requestBody = HttpClientManager.toRequestBody(paramsMap);
            requestManager.bindLifecycle(HttpClientManager.getApiD().getRecommendPopList(requestBody), new RecommendListSubscriber(this));
        }
    }

    /**
     * The ids are sent as given; the response goes to NewbieReportSubscriber, which does nothing
     * with it.
     */
    public void reportClick(String newbieId, String roomId, String customerId) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("newbieId", newbieId);
        paramsMap.put("roomId", roomId);
        paramsMap.put("customerId", customerId);
        RequestBody requestBody = HttpClientManager.toRequestBody(paramsMap);
        requestManager.bindLifecycle(HttpClientManager.getApiD().reportNewbieClick(requestBody), new NewbieReportSubscriber(this));
    }
}
