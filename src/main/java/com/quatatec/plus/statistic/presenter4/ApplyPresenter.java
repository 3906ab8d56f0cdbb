/*
 * Asks the server for a customer's level: requestCustomerLevel wraps the given id in a JSON
 * object, logs it, and passes the call to the base presenter's subscribe with a
 * CustomerLevelCallback that holds this presenter.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract3.CustomerLevelContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyPresenter extends BasePresenter<CustomerLevelContract.CustomerLevelView> implements CustomerLevelContract.CustomerLevelPresenter {

    @Override
    public void requestCustomerLevel(String userId) {
        JSONObject object = new JSONObject();
        object.put("customerId", userId);
        // The body is sent as raw JSON with an explicit UTF-8 media type rather than as form
        // fields; for example, id "42" gives {"customerId":"42"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info(object.toJSONString());
        subscribe(HttpClientManager.getApiF().getCustomerLevel(body), new CustomerLevelCallback(this));
    }
}
