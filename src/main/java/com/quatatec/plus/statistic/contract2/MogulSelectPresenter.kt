package com.quatatec.plus.statistic.contract2

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean

/**
 * Presenter of the room-naming selector (MogulSelectDialog): the room's ranking, a lookup by app
 * id, and setting or cancelling the room's naming holder.
 */
class MogulSelectPresenter : BasePresenter<MogulSelectContract.View>() {
    fun queryRankList(roomId: String, rankType: Int, dateType: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["roomId"] = roomId
        params["rankType"] = rankType
        params["dateType"] = dateType
        subscribe2(
            HttpClientManager.getApiD().getChatRoomRank(HttpClientManager.toRequestBody2(params)),
            UserRankingCallback(this)
        )
    }

    fun queryByAppId(customerAppId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["customerAppId"] = customerAppId
        subscribe2(
            HttpClientManager.getApiF().queryChatRoomNaming(HttpClientManager.toRequestBody2(params)),
            ChatRoomNamingLoadCallback(this)
        )
    }

    fun saveNaming(roomId: String, customerId: String) {
        setNaming(roomId, customerId)
    }

    /** Cancelling sets the room's naming holder to nobody. */
    fun cancelNaming(bean: ChatRoomNamingBean) {
        setNaming(bean.roomId ?: "", "")
    }

    private fun setNaming(roomId: String, customerId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["roomId"] = roomId
        params["namingCustomerId"] = customerId
        subscribe2(
            HttpClientManager.getApiD().setNameRoomName(HttpClientManager.toRequestBody2(params)),
            ChatRoomNamingSaveCallback(this)
        )
    }
}
