/*
 * Sends an account request for the given customer ID through the API client and hands the reply to
 * a ResultObserver, which drives loading, the success callback on the view and error toasts.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.AccountContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class AccountPresenter3 extends BasePresenter<AccountContract.AccountView> implements AccountContract.AccountPresenterApi {

    @Override
    public void submitAccountRequest(String customerId) {

        subscribe(HttpClientManager.getApiF().postAccountRequest(customerId),
                new ResultObserver(this));
    }

}
