/*
 * Forwards the first-charge bonus from a successful reply to AccountPresenter's view. Every other
 * callback stage is left to the base HttpCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

class FirstChargeBonusCallback extends HttpCallback<FirstChargeBonus> {
    final AccountPresenter presenter;

    FirstChargeBonusCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    protected void onSuccess(FirstChargeBonus bonus) {
        this.presenter.view.showFirstChargeBonus(bonus);
    }
}
