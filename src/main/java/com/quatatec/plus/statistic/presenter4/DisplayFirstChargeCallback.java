/*
 * Shows the first-charge display data from a successful reply on AccountPresenter's view. There
 * are no start, finish or error overrides, so those stages follow the base HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;

class DisplayFirstChargeCallback extends HttpCallback<DisplayFirstCharge> {
    final AccountPresenter presenter;

    DisplayFirstChargeCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    protected void onSuccess(DisplayFirstCharge display) {
        this.presenter.view.showFirstCharge(display);
    }
}
