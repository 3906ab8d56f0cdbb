/*
 * Handles the luck-count reply for PayPresenter.queryPayStatus by passing the ChargeLuckCount to
 * the view's showPayLuck. Start, finish and error are left to HttpCallback's own handling.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.WxPayContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.ChargeLuckCount;

class ChargeLuckCallback2 extends HttpCallback<ChargeLuckCount> {

    final PayPresenter presenter;

    ChargeLuckCallback2(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(ChargeLuckCount chargeLuckCount) {
        presenter.view.showPayLuck(chargeLuckCount);

    }
}
