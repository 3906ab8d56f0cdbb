/*
 * Passes the treasure flow list requested by TreasureFlowPresenter.loadTreasureFlow to the view.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureFlowContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

class TreasureListCallback extends HttpCallback<TreasureListModel> {
    final TreasureFlowPresenter presenter;

    TreasureListCallback(TreasureFlowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TreasureListModel treasureListModel) {
        // A null model is dropped silently. Errors get only the base HttpCallback handling, with
        // no toast.
        if (treasureListModel != null) {
            presenter.view.onTreasureList(treasureListModel);
        }
    }

    @Override
    protected void onError(String str, int code) {
        super.onError(str, code);
    }
}
