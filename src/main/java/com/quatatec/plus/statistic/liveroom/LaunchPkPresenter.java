/*
 * Builds the two PK requests of LivePkContract: onPkEnd queries PK users for the logged-in
 * customer, and onInvite launches a PK against another user. Each request is a string map turned
 * into a request body. Each is subscribed with its own callback, PkUserCallback or
 * LaunchPkCallback, which reports to this presenter's view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LivePkContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class LaunchPkPresenter extends BasePresenter<LivePkContract.LivePkView> implements LivePkContract.LivePkPresenter {
    @Override
    public void onPkEnd() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        subscribe(HttpClientManager.getApiD().queryPkUsers(HttpClientManager.toRequestBody(hashMap)), new PkUserCallback(this));
    }

    @Override
    public void onInvite(String str, int i) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("launchId", AuthSession.getCustomerId());
        hashMap.put("receiveId", str);
        // The minute count is sent as text; for example, 5 becomes "5".
        hashMap.put("minute", String.valueOf(i));
        subscribe(HttpClientManager.getApiD().launchPk(HttpClientManager.toRequestBody(hashMap)), new LaunchPkCallback(this));
    }
}
