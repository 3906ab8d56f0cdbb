/*
 * Builds request bodies for room setting actions and passes each API call to the base presenter's
 * subscribe together with a result callback. Role changes are chained to a reload: the success
 * handler in changeOP calls loadRoomBrief, so the manager list is fetched again after each
 * successful role request. The room manager list and room user list go to callbacks that are given
 * this presenter.
 */
package com.quatatec.plus.statistic.game

import com.quatatec.plus.statistic.contract.GameSettingView
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager

class GameSettingPresenter : BasePresenter<GameSettingView>() {
    fun loadRoomBrief(roomId: String) {
        subscribe(HttpClientManager.getApiD().getRoomManagerList(roomId), RoomManagerListCallback(this))
    }

    fun updateSeatState(roomId: String, customerId: String, nickName: String, state: Int) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["customerId"] = customerId
        // The map holds only strings, so state is sent as decimal text. By contrast, changeOP uses
        // toRequestBody2 with an Any map, so operateType stays a number.
        map["state"] = state.toString()
        val requestBody = HttpClientManager.toRequestBody(map)
        subscribe(HttpClientManager.getApiD().updateSeatState(requestBody), SilentBooleanCallback())
    }

    /** op：ADD_OP 设为房管，CANCEL_OP 取消房管；改完重新拉房管列表 */
    fun changeOP(roomId: String, customerId: String, op: Int) {
        val map = HashMap<String, Any>()
        map["roomId"] = roomId
        map["customerId"] = customerId
        map["operateType"] = op
        // The success handler does not read the Boolean it receives, so any success response
        // starts the reload. Without this step the manager list would show the roles from before
        // the change.
        subscribe(HttpClientManager.getApiD().roomRoleManage(HttpClientManager.toRequestBody2(map)), object : HttpCallback<Boolean>() {
            override fun onSuccess(t: Boolean?) = loadRoomBrief(roomId)
        })
    }

    fun requestGameStart(roomId: String, gameType: String) {
        // The capacity of 2 matches the two keys put below.
        val map = HashMap<String, Any>(2)
        map["gameType"] = gameType
        map["roomId"] = roomId
        val requestBody = HttpClientManager.toRequestBody2(map)
        subscribe(HttpClientManager.getApiD().getRoomUserList(requestBody), RoomUserListCallback(this))
    }

    companion object {
        const val CANCEL_OP = 0
        const val ADD_OP = 1
    }
}
