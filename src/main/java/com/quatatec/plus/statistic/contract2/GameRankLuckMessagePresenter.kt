/*
 * Issues the water message and egg luck user requests on ApiB and routes the replies to callbacks
 * that update this presenter's view. Only the egg luck request carries a body, which holds the
 * current user's customerId.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils

class GameRankLuckMessagePresenter : BasePresenter<GameRankLuckMessageContract.View>(),
    GameRankLuckMessageContract.Presenter {
    override fun loadWaterMsgs() {
        subscribe(
            HttpClientManager.getApiB().getWaterMsgs(),
            WaterMsgCallback(this)
        )
    }

    override fun loadEggLuckUsers() {
        val params: MutableMap<String, Any> = HashMap()
        params["customerId"] = VoiceUtils.getUserId()
        subscribe(
            HttpClientManager.getApiB().getEggLuckUsers(HttpClientManager.toRequestBody2(params)),
            EggLuckUserCallback(this)
        )
    }
}
