/*
 * Forwards a successful first-charge bonus response to the view of the WolfRoomPresenter it was
 * built with.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

class FirstChargeBonusCallback2(private val presenter: WolfRoomPresenter) : HttpCallback<FirstChargeBonus>() {
    protected override fun onSuccess(bean: FirstChargeBonus) {
        presenter.view.onFirstChargeBonusLoaded(bean)
    }
}
