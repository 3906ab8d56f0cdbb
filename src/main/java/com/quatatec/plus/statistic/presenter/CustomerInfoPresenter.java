/*
 * Requests customer-service data for the logged-in customer and this app version, and hands the
 * response to a CustomerHomeCallback bound to this presenter.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract4.CustomerServiceContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class CustomerInfoPresenter extends BasePresenter<CustomerServiceContract.CustomerServiceView> implements CustomerServiceContract.CustomerServiceCallback {
    @Override
    public void requestCustomerService(String appVersion) {
        // Starts as an empty string and takes the session ID only when that ID is non-empty, so a
        // null session ID is sent as "" rather than null.
        String customerId = "";
        if (!TextUtils.isEmpty(AuthSession.getCustomerId())) {
            customerId = AuthSession.getCustomerId();
        }
        // A null or empty version is sent as "", in the same way as the customer ID.
        if(TextUtils.isEmpty(appVersion)) {
            appVersion = "";
        }

        subscribe(HttpClientManager.getApiF().queryCustomerService(appVersion, customerId, 1), new CustomerHomeCallback(this));
    }

}
