/*
 * Starts three user action requests, each with its own callback: a code request built by
 * RequestFactory, a bind check through the API client, and a login request built by RequestFactory
 * that UserInfoObserver answers.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Context;

import com.quatatec.plus.statistic.contract3.UserActionContract;
import com.quatatec.plus.statistic.request.RequestFactory;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class SmsLoginPresenter extends BasePresenter<UserActionContract.UserActionView> implements UserActionContract.UserActionPresenter {

    @Override
    public void checkUserAction(String customerId, String userId, String actionId) {
        subscribe(RequestFactory.buildSmsCodeRequest(context, customerId, userId, actionId), new SmsCodeObserver(this));
    }

    @Override
    public void shareUserAction(Context actionId, String customerId, String userId, String obj) {
        subscribe(HttpClientManager.getApiF().bindCheck(customerId, obj), new BindCheckObserver(this));
    }

    @Override
    public void reportUserAction(String customerId, String videoId, int reportType) {
        // reportType goes in the last slot of buildLoginRequest, the same slot that
        // OneKeyLoginPresenter.loginThirdParty fills with its action value.
        subscribe(RequestFactory.buildLoginRequest(context, customerId, videoId, "", reportType), new UserInfoObserver(this));
    }

}
