/*
 * Requests a level update for the given user id and leaves the loading display and the result to
 * CustomerLevelCallback2, which calls back into this presenter and its view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CustomerLevelUpdateContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class LevelPresenter extends BasePresenter<CustomerLevelUpdateContract.CustomerLevelUpdateView> implements CustomerLevelUpdateContract.CustomerLevelUpdatePresenter {
    @Override
    public void requestLevelUpdate(String userId) {
        subscribe(HttpClientManager.getApiF().getLevelUpdate(userId), new CustomerLevelCallback2(this));
    }
}
