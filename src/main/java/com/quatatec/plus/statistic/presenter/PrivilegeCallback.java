/*
 * Passes the create-privilege answer to the GameRoomPresenter's view together with the game type
 * that was asked about; on failure only the message goes to the view's error method, and the base
 * failure handling is not called.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract.GameRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean;

class PrivilegeCallback extends HttpCallback<QueryCreatePrivilegeBean> {
    final GameRoomPresenter view;
    final int gameType;

    PrivilegeCallback(GameRoomPresenter presenter, int gameType) {
        this.view = presenter;
        this.gameType = gameType;
    }

    @Override
    public void onNext(QueryCreatePrivilegeBean bean) {
        this.view.view.onCreatePrivilege(bean, this.gameType);
    }

    @Override
    protected void onFailure(String message, int code) {
        this.view.view.onCreatePrivilegeError(message);
    }
}
