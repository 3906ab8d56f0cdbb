/*
 * Sends the requests behind red-point badges, customer status, the sign-in switch and user detail,
 * and hands each reply to its own subscriber bound to this presenter. Most methods put string
 * pairs into a HashMap and turn it into a body with HttpClientManager.toRequestBody before calling
 * one of the API services. requestRedPoint instead passes its Long id straight to the API call.
 * None of the methods keeps fields of its own, so they do not depend on each other's call order.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RedPointContract;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class RedPointPresenter extends com.cybetra.yami.common.base.BasePresenter<RedPointContract.RedPointView> implements RedPointContract.RedPointPresenter {
    public void loadCustomerStatus() {
        HashMap<String, String> params = new HashMap<>();
        // The id is read from AuthSession rather than passed in by the caller.
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);

        addSubscribe(HttpClientManager.getApiB().getCustomerStatus(body), new SignInSwitchSubscriber(this));
    }


    public void loadRedPointCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // The entrance type is fixed here and sent as text. markRedPoint and clearRedPoint send
        // the same key taken from an int argument instead.
        params.put("entranceType", "4");
        RequestBody body = HttpClientManager.toRequestBody(params);

        addSubscribe(HttpClientManager.getApiB().getRedPointCount(body), new RedPointSubscriber(this));

    }

    @Override
    public void requestSignInSwitch() {
        HashMap<String, String> params = new HashMap<>();
        // Both the uid and the customerId of the session user are sent. If getCurrentUser returns
        // null, reading uid throws a NullPointerException before any request is built.
        params.put("loginUid", AuthSession.getCurrentUser().uid);
        params.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(params);

        addSubscribe(HttpClientManager.getApiD().getSignInSwitch(body), new GlobalBanSubscriber(this));
    }

    public void loadUserDetail(String customerId) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(fields);
        addSubscribe(HttpClientManager.getApiD().getUserDetail(body), new NobleWearSubscriber(this));
    }

    @Override
    public void requestRedPoint(Long customerId) {
        addSubscribe(HttpClientManager.getApiF().getRedPoint(customerId), new CustomerCenterSubscriber2(this, customerId));
    }

    @Override
    public void markRedPoint(String customerId, int entrance) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        // The map holds only strings, so the int entrance is converted first, for example 4
        // becomes "4". clearRedPoint below builds the identical body for a different endpoint.
        params.put("entranceType", String.valueOf(entrance));
        RequestBody body = HttpClientManager.toRequestBody(params);

        addSubscribe(HttpClientManager.getApiB().markRedPoint(body), new TaskConfigPointSubscriber(this));
    }

    @Override
    public void clearRedPoint(String customerId, int entrance) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("entranceType", String.valueOf(entrance));
        RequestBody body = HttpClientManager.toRequestBody(params);

        addSubscribe(HttpClientManager.getApiB().clearRedPoint(body), new NewPointSubscriber(this));
    }


}
