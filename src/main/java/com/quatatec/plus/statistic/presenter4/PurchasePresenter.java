/*
 * Posts an exchange of product pid for the given amount, payer customerId and receiverId through
 * the D API and logs the body under the LogInterceptor tag. PurchaseCallback gets both ids so it
 * can set the switch state.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SwitchContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.LogUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PurchasePresenter extends BasePresenter<SwitchContract.SwitchView> implements SwitchContract.SwitchPresenter {

    @Override
    public void saveSwitch(String uid, int amount, String customerId, String receiverId) {
        HashMap map = new HashMap<>();
        map.put("pid", uid);
        // amount is turned into a string, so every value in this map is a String.
        map.put("amount", String.valueOf(amount));
        map.put("customerId", customerId);
        map.put("receiverId", receiverId);
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        LogUtils.debug("LogInterceptor", "body=" + map.toString());
        subscribe(HttpClientManager.getApiD().exchangeProduct(requestBody), new PurchaseCallback(this, customerId, receiverId));
    }
}
