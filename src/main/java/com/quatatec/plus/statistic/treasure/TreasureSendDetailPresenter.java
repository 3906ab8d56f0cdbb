/*
 * Requests the detail of one sent treasure, identified by sendNo, and hands a "200" result to the
 * view through DetailBeanCallback.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureSendDetailContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TreasureSendDetailPresenter extends BasePresenter<TreasureSendDetailContract.View>
        implements TreasureSendDetailContract.Presenter {

    @Override
    public void loadSendDetail(String sendNo) {
        // There is no customer-id check here, so the request is sent on every call. Any non-"200"
        // result is then dropped by DetailBeanCallback.
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("sendNo", sendNo);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getTreasureSendDetail(requestBody), new DetailBeanCallback(this));
    }
}
