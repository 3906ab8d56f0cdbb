/*
 * Issues three requests for the view and pairs each one with a callback. requestHiderStatus uses
 * HiderPermissionCallback, which calls showHiderConfig. requestHiderConfig uses
 * CheckStatusCallback, which calls showHiderStatus.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HiderContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;

public class UserInfoPresenter extends BasePresenter<HiderContract.HiderView> implements HiderContract.HiderPresenter {

    @Override
    public void requestHiderBalance() {
        // The balance request is bound through a new LifecycleSubscriber instead of subscribe. It
        // uses the signed-in customer id from AuthSession.
        LifecycleSubscriber lifecycle = new LifecycleSubscriber();
        lifecycle.bindLifecycle(HttpClientManager.getApiA().m(AuthSession.getCustomerId()), new BalanceCallback(this));
    }

    @Override
    public void requestHiderStatus() {
        subscribe(HttpClientManager.getApiF().m(), new HiderPermissionCallback(this));
    }

    @Override
    public void requestHiderConfig() {
        subscribe(HttpClientManager.getApiF().v(), new CheckStatusCallback(this));
    }

}
