/*
 * Passes a successful seat-info list unchanged to the RoomGamePresenter's view. On failure it runs
 * the base handling, then toasts the message.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class CanvasSeatListCallback(private val presenter: RoomGamePresenter) :
    HttpCallback<List<CanvasSeatInfoVo>>() {
    /**
     * The list is non-null by type, so an empty reply still reaches showSeatList.
     */
    override fun onSuccess(data: List<CanvasSeatInfoVo>) {
        presenter.view.showSeatList(data)
    }

    override fun onError(errorMesage: String?, errorCode: Int) {
        super.onError(errorMesage, errorCode)
        ToastUtils.show(errorMesage)
    }
}
