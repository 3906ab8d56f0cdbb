/*
 * Passes the rank switch list from onNext to the view's onRankSwitchLoaded. onErrorCode has an
 * empty body, so a server error code reaches neither the view nor a toast.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;

import java.util.List;

class RankSwitchCallback extends HttpCallback<List<RankSwitchBean>> {
    final LiveRoomPresenter presenter;

    RankSwitchCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }

    @Override
    public void onNext(List<RankSwitchBean> list) {
        presenter.view.onRankSwitchLoaded(list);
    }
}
