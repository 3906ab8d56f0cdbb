/*
 * Asks the server to send a verification code. sendCode puts the session's customer id and phone
 * into a map as userCode and phoneNum, converts it to a request body and subscribes the sendCode
 * call. It passes this presenter to SendCodeCallback, which reports the outcome to the view.
 */
package com.quatatec.plus.statistic.phonebind;

import com.quatatec.plus.statistic.contract.PhoneBindMvp.PhoneBindContract;
import com.quatatec.plus.statistic.contract.PhoneBindMvp.PhoneBindView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PhoneBindPresenter extends BasePresenter<PhoneBindView> implements PhoneBindContract {
    @Override
    public void sendCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", AuthSession.getCustomerId());
        map.put("phoneNum", AuthSession.getPhone());
        RequestBody rb = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiF().sendCode(rb), new SendCodeCallback(this));
    }
}
