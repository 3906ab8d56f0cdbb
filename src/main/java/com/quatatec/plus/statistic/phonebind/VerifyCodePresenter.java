/*
 * Drives the phone verification requests. checkPhone sends the session phone, and bindPhone sends
 * the customer id, phone and the entered code. Each is answered through a callback that holds this
 * presenter and writes to its view. submitPlayMode sends the mode and tells the view at once.
 */
package com.quatatec.plus.statistic.phonebind;

import com.quatatec.plus.statistic.contract.VerifyCodeMvp.VerifyCodeContract;
import com.quatatec.plus.statistic.contract.VerifyCodeMvp.VerifyCodeView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> implements VerifyCodeContract {

    @Override
    public void checkPhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNum", AuthSession.getPhone());
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiF().checkPhone(body), new CheckPhoneCallback(this));
    }

    @Override
    public void bindPhone(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", AuthSession.getCustomerId());
        map.put("phoneNum", AuthSession.getPhone());
        // The code is put into the map exactly as given; nothing here checks whether it is empty
        // or null.
        map.put("verifyCode", code);
        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiF().bindPhone(body), new BindPhoneCallback(this));

    }

    @Override
    public void submitPlayMode(String playMode) {
        subscribe(HttpClientManager.getApiF().submitPlayMode(playMode), new EmptyCallback(this));
        // Called right after the request is subscribed, not from a callback. The view is therefore
        // told the mode was submitted whatever the server answers, and EmptyCallback discards the
        // reply.
        view.onPlayModeSubmitted();
    }
}
