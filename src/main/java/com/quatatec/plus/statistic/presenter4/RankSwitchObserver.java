/*
 * Forwards the rank switch list to the view in onNext. onFailure is overridden with an empty body,
 * so a failure makes no view call here.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;

import java.util.List;

class RankSwitchObserver extends HttpCallback<List<RankSwitchBean>> {
    final RankSwitchPresenter presenter;
    RankSwitchObserver(RankSwitchPresenter rankSwitchPresenter)
    {
        this.presenter = rankSwitchPresenter;
    }

    @Override
    public void onNext(List<RankSwitchBean> rankSwitchBeans) {
        presenter.view.showRankSwitches(rankSwitchBeans);
    }

    @Override
    protected void onFailure(String message, int code) {

    }
}
