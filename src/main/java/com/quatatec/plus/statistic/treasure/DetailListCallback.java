/*
 * Delivers the paged treasure detail list requested by TreasureRecordPresenter.loadDetailList to
 * its view, and shows a toast with the error message on failure.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureActionContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;

import java.util.List;

class DetailListCallback extends HttpCallback<List<TreasureDetailModel>> {
    final TreasureRecordPresenter presenter;

    DetailListCallback(TreasureRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<TreasureDetailModel> list) {
        if (list != null) {
            presenter.view.showDetailList(list);
        } else {
            // A null list counts as a failure with an empty message and code 0, so it takes the
            // same onError path as a request error.
            onError("", 0);
        }
    }

    @Override
    protected void onError(String str, int code) {
        super.onError(str, code);
        ToastUtils.showToast(str);
    }
}
