/*
 * Reduces a room detail reply to a GuessRoomAttr for the RoomGamePresenter's view. On failure it
 * runs the base error handling, then toasts the message.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.lib_component_guess.ui.GuessRoomAttr
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.ui.game.activity.CanvasRoomDetailInfo

class RoomDetailCallback2(private val presenter: RoomGamePresenter) :
    HttpCallback<CanvasRoomDetailInfo?>() {
    override fun onSuccess(info: CanvasRoomDetailInfo?) {
        // A null reply shows nothing. A non-null reply passes roomMemberNum as is and replaces a
        // null roomDefaultSum or roomJoinSum with an empty string, so those two never reach
        // GuessRoomAttr as null.
        if (info != null) {
            presenter.view.showRoomAttr(
                GuessRoomAttr(
                    info.roomMemberNum, info.roomDefaultSum ?: "",
                    info.roomJoinSum ?: ""
                )
            )
        }
    }

    override fun onError(errorMesage: String?, errorCode: Int) {
        super.onError(errorMesage, errorCode)
        ToastUtils.show(errorMesage)
    }
}
