/*
 * Handles the room response for a game invite. Any returned room, even null, goes to the view's
 * cancelInvite, and error text is shown as a toast through util5.ToastUtils.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.plus.statistic.util5.ToastUtils
import com.cybetra.yami.common.http.HttpCallback

class RoomCallback (private val presenter: GameInvitePresenter) : HttpCallback<CanvasRoomVo?>() {

    override fun onShowError(s: String?) {
        ToastUtils.showToast(s)
    }

    override fun onNext(vo: CanvasRoomVo?) {
        presenter.view.cancelInvite(vo)
    }
}
