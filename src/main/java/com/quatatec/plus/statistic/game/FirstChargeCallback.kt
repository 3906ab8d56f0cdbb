/*
 * Passes a first-charge result, which may be null, to the WolfRoomPresenter's view, and sends
 * errors only to the base HttpCallback handler.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge

class FirstChargeCallback(private val presenter: WolfRoomPresenter) : HttpCallback<DisplayFirstCharge?>() {

    protected override fun onSuccess(charge: DisplayFirstCharge?) {
        presenter.view.onFirstChargeLoaded(charge)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
