/*
 * Shows a list of online players for OnlinePlayerPresenter, tagged with the index given at
 * creation so the view can tell which request the list answers.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.OnlinePlayerContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.OnlinePlayerBean;

import java.util.List;

class OnlinePlayerSubscriber extends HttpCallback<List<OnlinePlayerBean>> {
    final int index;
    final OnlinePlayerPresenter presenter;

    OnlinePlayerSubscriber(OnlinePlayerPresenter onlinePlayerPresenter, int i) {
        this.presenter = onlinePlayerPresenter;
        this.index = i;
    }

    @Override
    public void onNext(List<OnlinePlayerBean> list) {
        this.presenter.view.showOnlinePlayers(this.index, list);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
        // On failure the view still receives the index, with a null list, after the base failure
        // handling.
        this.presenter.view.showOnlinePlayers(this.index, null);
    }
}
