/*
 * Passes the game share reply, together with the item it was requested for, to the view's
 * showGameShare. Only success is overridden here, so other outcomes keep HttpCallback's default
 * handling.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.HomeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;

class GameShareCallback2 extends HttpCallback<GameShareBean> {
    final DynamicItemModel model;
    final DynamicPresenter3 presenter;

    GameShareCallback2(DynamicPresenter3 dynamicPresenter3, DynamicItemModel dynamicItemModel) {
        this.presenter = dynamicPresenter3;
        this.model = dynamicItemModel;
    }

    @Override
    protected void onSuccess(GameShareBean gameShareBean) {
        this.presenter.view.showGameShare(gameShareBean, this.model);
    }
}
