/*
 * Requests one page of followed anchors that are off air for the signed-in customer and hands the
 * answer to LiveCollectAdapterCallback.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.LiveCollectPageContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

/**
 * Pages through the followed anchors that are not live now, ten at a time. Guests load nothing.
 */
public class LiveCollectPagePresenter extends BasePresenter<LiveCollectPageContract.LiveCollectPageView> {

    public void loadLiveCollectPage(int page) {
        // Without a customer id no request is sent and the view gets no answer at all.
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("customerId", AuthSession.getCustomerId());
            // All values go as strings, so page 3 is sent as pageIndex "3" with pageSize "10".
            hashMap.put("pageIndex", String.valueOf(page));
            hashMap.put("pageSize", "10");
            subscribe(HttpClientManager.getApiF().getMyAttentionNoLive(HttpClientManager.toRequestBody(hashMap)), new LiveCollectAdapterCallback(this));
        }
    }
}
