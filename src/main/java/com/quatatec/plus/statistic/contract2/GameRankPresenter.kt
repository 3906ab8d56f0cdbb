/*
 * Builds ranking requests for the current user with productName "qingyin" and subscribes the
 * matching callback to each reply. Water flower ranks go through ApiE and egg users through ApiD.
 */
package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils

class GameRankPresenter : BasePresenter<GameRankContract.View>(),
    GameRankContract.Presenter {
    override fun loadWaterFlowerRank(contribute: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        // contribute true sends rankType "1", and false sends "2".
        if (contribute) params["rankType"] = "1"
        else params["rankType"] = "2"
        params["customerId"] = VoiceUtils.getUserId()
        params["productName"] = "qingyin"
        subscribe(
            HttpClientManager.getApiE().getWaterFlowerRank(HttpClientManager.toRequestBody2(params)),
            WaterFlowerRankCallback(this)
        )
    }

    override fun loadEggUsers(today: Boolean) {
        val params: MutableMap<String, Any> = HashMap()
        // today true sends type "2" and false sends "1", the reverse of the rankType mapping
        // above.
        if (today) params["type"] = "2"
        else params["type"] = "1"
        params["customerId"] = VoiceUtils.getUserId()
        params["productName"] = "qingyin"
        subscribe(
            HttpClientManager.getApiD().getEggUsers(HttpClientManager.toRequestBody2(params)),
            EggUserCallback(this)
        )
    }
}
