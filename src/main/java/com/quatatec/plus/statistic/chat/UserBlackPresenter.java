/*
 * Sends blacklist requests for a customer and loads a customer's detail for CustomerHomeView. Each
 * method builds a body from its arguments, converts it with HttpClientManager.toRequestBody and
 * subscribes with its own callback. Only removal continues into the IM SDK, through
 * RemoveBlackSubscriber and ChatOperationCallback.
 */
package com.quatatec.plus.statistic.chat;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract5.CustomerHomeContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class UserBlackPresenter extends BasePresenter<CustomerHomeContract.CustomerHomeView> {
    public void removeFromBlacklist(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        // No entry id is known here, so an empty id is sent along with the two customer ids.
        hashMap.put("id", "");
        hashMap.put("customerId", str);
        hashMap.put("blackCustomerId", str2);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getMainApi().removeBlack(requestBody), new RemoveBlackSubscriber(this, str2));
    }

    public void addToBlacklist(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", str);
        hashMap.put("blackCustomerId", str2);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getMainApi().addBlack(requestBody), new SendRequestCallback(this, str2));
    }

    public void checkBlacklistStatus(String str, String str2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", str);
        hashMap.put("blackCustomerId", str2);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getMainApi().checkBlack(requestBody), new StringResponseCallback(this));
    }

    public void loadCustomerInfo(String str) {
        String str2 = "";
        String str3 = "";
        try {
            // The fallback is str3 while it is still empty, so an unset signed-in id sends an
            // empty customer id.
            str2 = !TextUtils.isEmpty(AuthSession.getCustomerId()) ? AuthSession.getCustomerId() : str3;
            if (!TextUtils.isEmpty(str)) {
                str3 = str;
            }
        } catch (Exception unused) {
        }
        // The target id goes first and the signed-in id second; e.g. str "42" with no session id
        // requests ("42", "", 1). Any exception above is swallowed, and whichever values were
        // already set are used.
        subscribe(HttpClientManager.getMainApi().getCustomerDetail(str3, str2, 1), new CustomerDetailCallback(this));
    }
}
