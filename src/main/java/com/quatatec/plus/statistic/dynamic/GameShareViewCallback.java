/*
 * Same role as GameShareCallback but for DynamicPresenter2: the returned game share data and the
 * originating item go to the view's showGameShare. Every other outcome keeps the base HttpCallback
 * behaviour.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.CommentContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;

class GameShareViewCallback extends HttpCallback<GameShareBean> {
    final DynamicItemModel item;
    final DynamicPresenter2 presenter;

    GameShareViewCallback(DynamicPresenter2 dynamicPresenter2, DynamicItemModel dynamicItemModel) {
        this.presenter = dynamicPresenter2;
        this.item = dynamicItemModel;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(GameShareBean bean) {
        this.presenter.view.showGameShare(bean, this.item);
    }
}
