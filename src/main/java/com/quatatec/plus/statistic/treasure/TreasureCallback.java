/*
 * Turns the response of TreasureActionPresenter.sendTreasure into either a success or an error
 * call on the view, and shows a toast with the message when the request itself fails.
 */
package com.quatatec.plus.statistic.treasure;

import com.quatatec.plus.statistic.treasurecontract.TreasureLaunchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.TreasureModel;

class TreasureCallback extends HttpCallback<TreasureModel> {
    final TreasureActionPresenter presenter;

    TreasureCallback(TreasureActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(TreasureModel model) {
        if (model == null) {
            return;
        }
        // resultCode is numeric. For example, 200 delivers the model, while 500 sends that code
        // and resultMsg to onTreasureError. A null model was already dropped above.
        if (model.resultCode != 200.0) {
            presenter.view.onTreasureError(model.resultCode, model.resultMsg);
        } else {
            presenter.view.onTreasureResult(model);
        }
    }

    @Override
    protected void onError(String str, int code) {
        super.onError(str, code);
        ToastUtils.showToast(str);
    }
}
