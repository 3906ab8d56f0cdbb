/*
 * Requests the rank switches for a customer from getApiB with two fixed string arguments, and
 * hands the list to RankSwitchObserver, which shows it on the view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RankSwitchContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class RankSwitchPresenter extends BasePresenter<RankSwitchContract.RankSwitchView> {

    public void loadRankSwitch(String customerId) {
        subscribe(HttpClientManager.getApiB().getRankSwitch(customerId,"2","3.4.1"), new RankSwitchObserver(this));
    }
}
