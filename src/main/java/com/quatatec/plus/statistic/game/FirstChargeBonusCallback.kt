/*
 * Forwards a successful first-charge bonus response to the room view through the presenter; all
 * other callback events keep the HttpCallback defaults.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

/**
 * 首充奖励回调
 */
internal class FirstChargeBonusCallback(private val presenter: CanvasRoomPresenter) :
    HttpCallback<FirstChargeBonus>() {
    override fun onSuccess(bean: FirstChargeBonus) {
        presenter.view.showFirstChargeBonus(bean)
    }
}
