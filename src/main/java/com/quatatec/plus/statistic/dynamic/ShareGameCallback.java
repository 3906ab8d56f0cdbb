/*
 * Shows the game share data from the detail screen's share request, paired with the dynamic
 * captured when the request was made, so the view knows which item the share belongs to.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.game.bean.GameShareBean;

class ShareGameCallback extends HttpCallback<GameShareBean> {
        final DynamicDetailPresenter presenter;
        final DynamicItemModel model;

        ShareGameCallback(DynamicDetailPresenter dynamicDetailPresenter, DynamicItemModel dynamicItemModel) {
            this.presenter = dynamicDetailPresenter;
            this.model = dynamicItemModel;
        }

        @Override
        protected void onSuccess(GameShareBean gameShareBean) {
            presenter.view.showShareGame(gameShareBean, model);
        }
    }
