/*
 * Passes a room-info response on to the presenter's view. On success, showRoom gets the
 * CanvasRoomVo even when it is null. On error, the base handling runs first and then showSeatError
 * gets the message and code.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.cybetra.yami.common.http.HttpCallback

class RoomInfoObserver(private val presenter: RoomPresenter2) : HttpCallback<CanvasRoomVo>() {

    override fun onSuccess(data: CanvasRoomVo?) {
        presenter.view.showRoom(data)
    }

    override fun onError(errMsg: String?, code: Int) {
        super.onError(errMsg, code)
        presenter.view.showSeatError(errMsg, code)
    }
}
