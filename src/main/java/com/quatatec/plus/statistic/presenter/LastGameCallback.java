/*
 * Passes a user's most recent game info from RoomJoinPresenter.loadLastGame to that presenter's
 * view.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.GameLastBean;

/**
 * 用户最近游戏信息回调
 */
class LastGameCallback extends HttpCallback<GameLastBean> {

    final RoomJoinPresenter presenter;

    LastGameCallback(RoomJoinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(GameLastBean gameLastBean) {
        presenter.view.showGameLast(gameLastBean);
    }

    /**
     * The body is empty, so failures show nothing and the base onFailure is not called.
     */
    @Override
    protected void onFailure(String errMsg, int errCode) {

    }
}
