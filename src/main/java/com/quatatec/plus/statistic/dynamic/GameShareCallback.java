/*
 * Shows the game share data returned for a dynamic as a share card in DynamicPresenter's view,
 * paired with the item that was shared. Errors and empty replies fall to the base HttpCallback.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.ShareContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;

class GameShareCallback extends HttpCallback<GameShareBean> {
    final DynamicItemModel item;
    final DynamicPresenter presenter;

    GameShareCallback(DynamicPresenter dynamicPresenter, DynamicItemModel dynamicItemModel) {
        this.presenter = dynamicPresenter;
        this.item = dynamicItemModel;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(GameShareBean bean) {
        this.presenter.view.showGameShareCard(bean, this.item);
    }
}
