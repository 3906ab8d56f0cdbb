/*
 * Passes a seat list response to the wolf room presenter's view through onSeatsLoaded. On error,
 * it runs the base handling and shows the message as a toast.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

internal class SeatInfoListRelayObserver(private val presenter: WolfRoomPresenter) : HttpCallback<Any?>() {
    override fun onSuccess(data: Any?) {
        // An unchecked cast: a null or non-list response throws here, and the element types are
        // not checked.
        handleSeatList(data as List<CanvasSeatInfoVo>)
    }

    protected fun handleSeatList(data: List<CanvasSeatInfoVo>) {
        presenter.view.onSeatsLoaded(data)
    }

    override fun onError(errMsg: String?, code: Int) {
        super.onError(errMsg, code)
        ToastUtils.show(errMsg)
    }

}
