/*
 * Requests a page of the signed-in customer's collected live rooms from getLiveCollectList. It
 * sends customerId, the page index and a fixed page size of 10, and LiveCollectCallback2 passes
 * the result to the view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.LiveCollectContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class LiveCollectPresenter extends BasePresenter<LiveCollectContract.LiveCollectView> implements LiveCollectContract.LiveCollectRemoveCallback {
    @Override
    public void onRemoveLive(int i) {
        // Without a session customer id the method returns without a request, so the view receives
        // nothing.
        if (AuthSession.hasCustomerId()) {
            HashMap hashMap = new HashMap();
            hashMap.put("customerId", AuthSession.getCustomerId());
            hashMap.put("pageIndex", String.valueOf(i));
            hashMap.put("pageSize", "10");
            subscribe(HttpClientManager.getApiF().getLiveCollectList(HttpClientManager.toRequestBody(hashMap)), new LiveCollectCallback2(this));
        }
    }
}
