/*
 * Posts a customer id to fetch that user's home-page profile, then gives the view either the
 * profile with the id it was asked for or an empty-data signal when the server returns none.
 */
package com.cybetra.yami.ui.home.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.mvp.home.contract.PersonalHomeContract;
import com.cybetra.yami.ui.home.bean.UserInfoBean;

import java.util.HashMap;

/** Loads a user's home page profile (queryCustomerHome). */
public class PersonalHomePresenter extends BasePresenter<PersonalHomeContract.PersonalHomeView> {

    /** The profile goes to onUserInfoUpdated with the customer id as its tag; none to onEmptyData. */
    public void requestUserData(final String customerId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        subscribe(HttpClientManager.getApiF().queryCustomerHome(HttpClientManager.toRequestBody(params)), new HttpCallback<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                // A detached view gets nothing, not even the empty signal.
                if (view == null) {
                    return;
                }
                if (data == null) {
                    view.onEmptyData();
                } else {
                    // customerId is the one captured at call time, so replies to overlapping
                    // requests for different users each carry their own id.
                    view.onUserInfoUpdated(data, customerId);
                }
            }
        });
    }
}
