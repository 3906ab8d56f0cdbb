/*
 * Talks to the server for the game room info page. loadRoomInfo fetches the room detail for the
 * view, while updateGamePeopleNumber and setAllowStranger post the owner's changes. Each change
 * body carries the current user's customerId plus the call's own fields, and each error is shown
 * as a toast. Only the strangers setting reports its outcome back to the view.
 */
package com.cybetra.yami.ui.game.activity

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.quatatec.plus.statistic.gift2.ToastUtils

/**
 * Loads the game room's details and saves the owner's changes (player count, strangers allowed).
 */
class GameRoomInfoPresenter : BasePresenter<GameRoomInfoContract.View>() {

    private fun body(vararg pairs: Pair<String, Any?>) =
        HttpClientManager.toRequestBody2(mapOf("customerId" to VoiceUtils.getUserId(), *pairs))

    fun loadRoomInfo(roomId: String) {
        subscribe(HttpClientManager.getApiD().getCanvasRoomInfo(roomId), object : HttpCallback<CanvasRoomDetailInfo>() {
            override fun onSuccess(info: CanvasRoomDetailInfo?) {
                // The detail may be null; the view receives it as is.
                view.getRoomInfoSuccess(info)
            }

            override fun onError(msg: String?, code: Int) {
                ToastUtils.show(msg)
            }
        })
    }

    fun updateGamePeopleNumber(roomId: String, memberNum: String) {
        // With no onSuccess override, a successful change is silent and the view hears nothing.
        subscribe(HttpClientManager.getApiD().modifyMemberNum(body("roomId" to roomId, "memberNum" to memberNum)), object : HttpCallback<Any>() {
            override fun onError(msg: String?, code: Int) {
                ToastUtils.show(msg)
            }
        })
    }

    /** [allowStranger]: 1 lets strangers join, 0 does not. */
    fun setAllowStranger(roomId: String, allowStranger: Int) {
        subscribe(HttpClientManager.getApiD().modiftAllowStranger(body("roomId" to roomId, "allowStranger" to allowStranger)), object : HttpCallback<Any>() {
            override fun onSuccess(result: Any?) {
                view.onSetStrangeRet(true)
            }

            override fun onError(msg: String?, code: Int) {
                ToastUtils.show(msg)
                // Reporting false lets the view set the switch back after the server refused.
                view.onSetStrangeRet(false)
            }
        })
    }
}
