/*
 * Loads gift configuration and buys products through the third API. Each method builds a string
 * map that carries the logged-in customer id, product name qingyin and type 1, then turns it into
 * a request body. Config replies go to GiftConfigCallback; purchase replies go to
 * XtgDetailCallback along with the gift id.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.GiftConfigContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ProductPresenter extends BasePresenter<GiftConfigContract.GiftConfigView> implements GiftConfigContract.Presenter {

    @Override
    public void loadGiftConfig() {
        Map<String,String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // The config request is fixed to liftNo 1, while buyProduct sends the liftNo it is given
        // as decimal text, for example 2 becomes "2".
        params.put("liftNo","1");
        params.put("productName","qingyin");
        params.put("type","1");
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiC().getXtgGiftConfig(requestBody),new GiftConfigCallback(this));
    }

    @Override
    public void buyProduct(String anchorCustomerId, int liftNo, String giftId) {
        Map<String,String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        params.put("anchorCustomerId",anchorCustomerId);
        params.put("liftNo",String.valueOf(liftNo));
        params.put("productName","qingyin");
        params.put("type","1");
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // The gift id is not sent to the server; it only travels to the callback.
        subscribe(HttpClientManager.getApiC().buyXtgProduct(requestBody),new XtgDetailCallback(this, giftId));
    }
}
