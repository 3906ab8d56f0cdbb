/*
 * Starts an identity check by posting uid and customerId as a UTF-8 JSON body;
 * IdentityVerifyCallback carries the outcome back to this presenter's view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.IdentityCheckContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IdentityPresenter2 extends BasePresenter<IdentityCheckContract.IdentityCheckView> implements IdentityCheckContract.IdentityCheckPresenter {
    @Override
    public void requestIdentityCheck(String uid, String customerId) {
        JSONObject params = new JSONObject();
        params.put("uid", uid);
        params.put("customerId", customerId);
        // The view learns the result only through IdentityVerifyCallback, which also records the
        // status in ChatSettingsManager.
        subscribe(HttpClientManager.getApiF().checkIdentity(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString())), new IdentityVerifyCallback(this));
    }
}
