/*
 * Hands the first-charge display response, which may be null, straight to the room view through
 * the presenter; errors only get the HttpCallback default handling.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge

/**
 * 首充展示信息回调
 */
internal class FirstChargeDisplayCallback(private val presenter: CanvasRoomPresenter) :
    HttpCallback<DisplayFirstCharge?>() {
    override fun onError(e: Throwable) {
        super.onError(e)
    }

    override fun onSuccess(charge: DisplayFirstCharge?) {
        presenter.view.showFirstCharge(charge)
    }
}
