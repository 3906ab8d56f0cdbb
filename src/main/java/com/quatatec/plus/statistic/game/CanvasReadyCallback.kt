/*
 * Turns a seat-info reply into a room refresh. On success the seat data is ignored and the
 * presenter's view is told to refresh the room; on error the base handling runs, then the message
 * is toasted.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class CanvasReadyCallback(private val presenter: CanvasRoomPresenter) :
    HttpCallback<CanvasSeatInfoVo?>() {
    override fun onSuccess(vo: CanvasSeatInfoVo?) {
        presenter.view.refreshRoom()
    }

    override fun onError(errorMesage: String?, errorCode: Int) {
        super.onError(errorMesage, errorCode)
        ToastUtils.show(errorMesage)
    }
}
