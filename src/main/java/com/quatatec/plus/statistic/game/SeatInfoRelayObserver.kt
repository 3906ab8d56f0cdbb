/*
 * Passes a single seat result, even a null one, to the wolf room presenter's view through
 * onSeatInfoLoaded. On error, it runs the base handling and then shows a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

internal class SeatInfoRelayObserver(private val presenter: WolfRoomPresenter) :
    HttpCallback<CanvasSeatInfoVo>() {
    override fun onSuccess(data: CanvasSeatInfoVo?) {
        presenter.view.onSeatInfoLoaded(data)
    }

    override fun onError(errMsg: String?, code: Int) {
        super.onError(errMsg, code)
        ToastUtils.show(errMsg)
    }

}
