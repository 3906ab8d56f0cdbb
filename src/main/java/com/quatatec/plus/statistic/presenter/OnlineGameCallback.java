/*
 * Passes the list of online games from OnlineGamePresenter.loadGames to the view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.GameOnlineInfoBean;

import java.util.List;

class OnlineGameCallback extends HttpCallback<List<GameOnlineInfoBean>> {

    final OnlineGamePresenter presenter;

    OnlineGameCallback(OnlineGamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<GameOnlineInfoBean> infolist) {
        presenter.view.showOnlineGames(infolist);
    }

    /**
     * Toasts the error before the base handling and does not notify the view, unlike the room-list
     * callbacks, which send null.
     */
    @Override
    protected void onFailure(String errMsg, int errCode) {
        ToastUtils.showToast(errMsg);
        super.onFailure(errMsg, errCode);
    }
}
