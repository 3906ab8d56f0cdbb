/*
 * Forwards the first-charge bonus response straight to the live-room view. Failure and network
 * handlers are not overridden, so HttpCallback's default handling applies.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;

/**
 * 首充奖励回调
 *
 * <p>处理首充礼包领取请求。
 */
class FirstChargeBonusCallback extends HttpCallback<FirstChargeBonus> {
    final LiveRoomPresenter presenter;

    FirstChargeBonusCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FirstChargeBonus firstChargeBonus) {
        presenter.view.onFirstChargeBonus(firstChargeBonus);
    }
}
