/*
 * Drives the settings screen through the API client: it posts a customer binding, saves settings,
 * queries one setting by index and queries the overall setting status. Each call has its own
 * callback class that reports to the view. Binding and saving use the presenter's own subscribe,
 * while the two queries are bound through a new LifecycleSubscriber each time.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;

import com.quatatec.plus.statistic.contract3.SettingContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CallPresenter extends BasePresenter<SettingContract.SettingView> implements SettingContract.SettingPresenter {

    public void bindCustomer(String customerId, String uid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid",  customerId);
        jsonObject.put("customerId",  uid);
        // The fastjson object is serialized and posted as a UTF-8 JSON body, and
        // IdentityStatusCallback receives the reply.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toJSONString());
        subscribe(HttpClientManager.getApiF().bindUid(body),  new IdentityStatusCallback(this));

    }


    @Override
    public void saveSetting(String jsonString)
    {
        subscribe(HttpClientManager.getApiF().saveSetting(jsonString), new EmptyCallback(this));
        view.onSettingStart();
        // The client and its session are each null-checked so that saving still works when no call
        // exists; only an existing session's call ID is hung up.
        RongCallClient rongCallClient = RongCallClient.getInstance();
        if(rongCallClient!=null)
        {
            RongCallSession rongCallSession = rongCallClient.getCallSession();
            if(rongCallSession!=null)
            {
                RongCallClient.getInstance().hangUpCall(rongCallSession.getCallId());
            }
        }
    }

    @Override
    public void requestSetting(int index) {
        HashMap<String,String> hashMap= new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        // The index is sent as its decimal string, so 2 becomes "2", and the same index goes to
        // CallStateObserver so the reply updates that toggle.
        hashMap.put("type",String.valueOf(index));
        RequestBody requestBody= HttpClientManager.toRequestBody(hashMap);
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiF().querySetting(requestBody),new CallStateObserver(this, index));
    }

    @Override
    public void requestSettingStatus() {
        new LifecycleSubscriber()
                .bindLifecycle(HttpClientManager.getApiF().querySettingStatus(),
                        new CheckCallback(this));
    }
}
