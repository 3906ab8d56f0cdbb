/*
 * Passes the charge luck count from a successful reply straight to AccountPresenter's view. Other
 * stages fall back to the base HttpCallback with no extra view call.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;

class ChargeLuckCallback extends HttpCallback<ChargeLuckCount> {
    final AccountPresenter presenter;

    ChargeLuckCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    protected void onSuccess(ChargeLuckCount luck) {
        this.presenter.view.showLuckCount(luck);
    }
}
