/*
 * Declares the presenter call that reports a created room's id and message, and the view callback
 * that receives share data, which may be null.
 */
package com.quatatec.plus.statistic.contract

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean

interface CreateGameRoomSuccessContract {
    interface Presenter {
        fun showCreateResult(roomId: String, message: String)
    }

    interface View: BaseView{
        fun onGameShareLoaded(gameShareBean: GameShareBean?)
    }
}
