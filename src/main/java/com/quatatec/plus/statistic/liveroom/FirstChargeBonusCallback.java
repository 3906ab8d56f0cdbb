/*
 * Passes the first-charge bonus reply to LiveRoomPresenter3's view so it can show the
 * first-recharge dialog. Only success is overridden, so the other callback steps keep the
 * HttpCallback defaults.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

class FirstChargeBonusCallback extends HttpCallback<FirstChargeBonus> {
    final LiveRoomPresenter3 presenter;

    FirstChargeBonusCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(FirstChargeBonus firstChargeBonus) {
        this.presenter.view.showFirstRechargeDialog(firstChargeBonus);
    }
}
