/*
 * Requests user info with the customer id, operation type and request token as given, and leaves
 * loading, the result and errors to UserInfoCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.ShuMeiCodeContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class UserInfoPresenter3 extends BasePresenter<ShuMeiCodeContract.ShuMeiCodeView> {

    public void fetchUserInfo(String customerId, String optype, String reqToken) {
        subscribe(HttpClientManager.getApiF().requestUserInfo(customerId, optype, reqToken), new UserInfoCallback(this));
    }
}
