/*
 * Shows the match info for the game type picked in OnlineGamePresenter.selectGame on that
 * presenter's view.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;

class MatchGameCallback extends HttpCallback<MatchGameInfoBean> {

    final OnlineGamePresenter presenter;

    MatchGameCallback(OnlineGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MatchGameInfoBean matchGameInfoBean) {
        presenter.view.showMatchGame(matchGameInfoBean);
    }

    /**
     * Failure handling is left to the base class, and the view gets no call.
     */
    @Override
    protected void onFailure(String errMsg, int errCode) {
        super.onFailure(errMsg, errCode);
    }
}
