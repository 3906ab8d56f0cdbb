/*
 * Sends a room reply to the RoomPresenter's view as room info. On failure it reports both message
 * and code to the view instead of toasting.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.cybetra.yami.common.http.HttpCallback

class WolfRoomCallback(private val presenter: RoomPresenter) : HttpCallback<WolfRoomVo?>() {
    override fun onSuccess(vo: WolfRoomVo?) {
        presenter.view.showRoomInfo(vo)
    }

    /**
     * The base onError runs before the view is told, and the view gets the raw code along with the
     * possibly null message.
     */
    override fun onError(errorMesage: String?, errorCode: Int) {
        super.onError(errorMesage, errorCode)
        presenter.view.showRoomError(errorMesage, errorCode)
    }
}
