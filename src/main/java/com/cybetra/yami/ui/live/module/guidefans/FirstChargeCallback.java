/*
 * Handles the response to the first-charge status query made after the gift send returns code 204.
 * Only a non-null result whose rechargeStatus is 0 and whose status is "1" calls
 * listener.onFirstRechargeClick. A null result, any other status or a request error opens the
 * regular recharge dialog.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;

class FirstChargeCallback extends HttpCallback<DisplayFirstCharge> {

    final GuideFansPresenter presenter;

    FirstChargeCallback(GuideFansPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // After the base class handles the error, the user still gets the recharge dialog.
        presenter.showRechargeDialog();
    }

    @Override
    protected void onSuccess(DisplayFirstCharge datas) {
        if (datas != null) {
            // "1".equals keeps a null status from throwing and sends it to the recharge dialog
            // branch.
            if (datas.getRechargeStatus() == 0 && "1".equals(datas.getStatus())) {
                presenter.listener.onFirstRechargeClick();
            } else {
                presenter.showRechargeDialog();
            }
        } else {
            presenter.showRechargeDialog();
        }
    }
}
