/*
 * Fetches the balance for the customer id stored in AuthSession and routes the response to
 * BalanceCallback3, which passes it to this presenter's view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.BalanceContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

public class BalancePresenter extends BasePresenter<BalanceContract.BalanceView> implements BalanceContract.BalancePresenter {
    @Override
    public void requestBalance(String userId) {
        subscribe(HttpClientManager.getApiA().getBalance(AuthSession.getCustomerId()), new BalanceCallback3(this));
    }
}
