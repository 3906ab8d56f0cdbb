package com.cybetra.yami.ui.game.activity

import com.cybetra.yami.common.base.BaseView

/**
 * The game room's info page: the room's details and the owner's settings (player count, strangers).
 */
interface GameRoomInfoContract {
    interface View : BaseView {
        fun getRoomInfoSuccess(roomDetailInfo: CanvasRoomDetailInfo?)
        fun onSetStrangeRet(isSuccess: Boolean)
    }
}
