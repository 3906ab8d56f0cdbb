/*
 * Forwards a single seat-info reply to the RoomGamePresenter's view. On failure it runs the base
 * handling, then toasts the message.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class CanvasSeatUpdateCallback(private val presenter: RoomGamePresenter) :
    HttpCallback<CanvasSeatInfoVo?>() {
    /**
     * vo may be null and is forwarded unchecked, so showSeatInfo must accept null.
     */
    override fun onSuccess(vo: CanvasSeatInfoVo?) {
        presenter.view.showSeatInfo(vo)
    }

    override fun onError(errorMesage: String?, errorCode: Int) {
        super.onError(errorMesage, errorCode)
        ToastUtils.show(errorMesage)
    }
}
