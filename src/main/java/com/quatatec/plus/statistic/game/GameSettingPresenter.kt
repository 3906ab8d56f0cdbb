package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.contract.GameSettingView
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager

class GameSettingPresenter : BasePresenter<GameSettingView>() {
    fun loadRoomBrief(roomId: String) {
        subscribe(HttpClientManager.getApiD().getRoomManagerList(roomId), RoomManagerListCallback(this))
    }

    fun updateSeatState(roomId: String, customerId: String, nickName: String, state: Int) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["customerId"] = customerId
        map["state"] = state.toString()
        val requestBody = HttpClientManager.toRequestBody(map)
        subscribe(HttpClientManager.getApiD().updateSeatState(requestBody), SilentBooleanCallback())
    }

    fun requestGameStart(roomId: String, gameType: String) {
        val map = HashMap<String, Any>(2)
        map["gameType"] = gameType
        map["roomId"] = roomId
        val requestBody = HttpClientManager.toRequestBody2(map)
        subscribe(HttpClientManager.getApiD().getRoomUserList(requestBody), RoomUserListCallback(this))
    }
}
