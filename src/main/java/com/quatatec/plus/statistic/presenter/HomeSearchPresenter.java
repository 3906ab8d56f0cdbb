/*
 * Loads a customer's home page data for a CustomerHomeView and can tell whether an id belongs to
 * the signed-in user.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract4.CustomerHomeContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class HomeSearchPresenter extends BasePresenter<CustomerHomeContract.CustomerHomeView> implements CustomerHomeContract.CustomerHomeCallback {

    /**
     * TextUtils.equals treats two nulls as equal, so a null id counts as the current user whenever
     * getCustomerId also returns null.
     */
    public static boolean isCurrentUser(String customerId) {
        return TextUtils.equals(customerId, AuthSession.getCustomerId());
    }

    /**
     * 个人信息
     */
    @Override
    public void requestCustomerHome(final String customerId) {
        // Both ids fall back to an empty string rather than null, so the request in this method
        // carries both parameters. With no session id, the uuid is sent empty.
        String uuid="";
        if (!TextUtils.isEmpty(AuthSession.getCustomerId())){
            uuid=AuthSession.getCustomerId();
        }

        String cust_id="";
        if (!TextUtils.isEmpty(customerId)){
            cust_id=customerId;
        }
        subscribe(HttpClientManager.getApiF().getCustomerHome(cust_id,uuid,1), new CustomerHomeSubscriber(this));
    }
}
