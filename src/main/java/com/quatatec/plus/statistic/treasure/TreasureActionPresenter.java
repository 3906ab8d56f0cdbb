/*
 * Sends a treasure launch and loads the launch configuration. For each, it builds a string map,
 * turns the map into a request body with HttpClientManager and subscribes to the call.
 * TreasureCallback and TreasureConfigCallback then report to the view.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureLaunchContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TreasureActionPresenter extends BasePresenter<TreasureLaunchContract.View>
        implements TreasureLaunchContract.Presenter {

    @Override
    public void sendTreasure(String amount, String safeCode) {
        // Without a customer id nothing is sent and no callback runs, so the view receives no
        // result at all.
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("customerId", AuthSession.getCustomerId());
            params.put("uid", AuthSession.getUserId());
            params.put("treasureAmount", amount);
            params.put("devilSign", safeCode);
            RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiD().sendTreasure(requestBody), new TreasureCallback(this));
        }
    }

    @Override
    public void loadTreasureConfig() {
        // Unlike sendTreasure, this has no customer-id check. It always posts, using whatever
        // AuthSession.getCustomerId returns.
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getTreasureConfig(requestBody), new TreasureConfigCallback(this));
    }
}
