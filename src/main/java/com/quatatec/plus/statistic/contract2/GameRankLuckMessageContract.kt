/*
 * Declares two parameterless loads, egg luck users and water messages, each answered by one view
 * method that receives a possibly null list.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.chatroom.model.WaterMsg
import com.cybetra.yami.ui.live.model.EggLuckUserMessageBean

interface GameRankLuckMessageContract {
    interface View : BaseView {

        fun showEggLuckUsers(data: ArrayList<EggLuckUserMessageBean>?)

        fun showWaterMsgs(data: List<WaterMsg>?)
    }

    interface Presenter {
        fun loadEggLuckUsers()

        fun loadWaterMsgs()
    }
}
