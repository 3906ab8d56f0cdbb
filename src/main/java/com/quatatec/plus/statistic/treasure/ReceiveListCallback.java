/*
 * Delivers the paged receive list requested by TreasureRecordPresenter.loadReceiveList to its
 * view, and shows a toast with the error message on failure.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureActionContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.TreasureActioneDefiniteOuterModel;

class ReceiveListCallback extends HttpCallback<TreasureActioneDefiniteOuterModel> {
    final TreasureRecordPresenter presenter;

    ReceiveListCallback(TreasureRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TreasureActioneDefiniteOuterModel outer) {
        // The outer model and its receiveList must both be present. If either is null, control
        // goes to onError with an empty message and code 0.
        if (outer != null && outer.receiveList != null) {
            presenter.view.showReceiveList(outer.receiveList);
        } else {
            onError("", 0);
        }
    }

    @Override
    protected void onError(String str, int code) {
        super.onError(str, code);
        ToastUtils.showToast(str);
    }
}
