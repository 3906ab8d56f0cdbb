/*
 * Shows the hourly rank reply on the view in onNext. On an error it runs the base error handling
 * first and then passes null to the same view method.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.CustomerHourRank;

class HourRankObserver extends HttpCallback<CustomerHourRank> {
    final RankPresenter presenter;
    HourRankObserver(RankPresenter rankPresenter)
    {
        this.presenter = rankPresenter;
    }

    @Override
    public void onNext(CustomerHourRank customerHourRank) {
        presenter.view.showHourRank(customerHourRank);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showHourRank((CustomerHourRank) null);
    }

}
