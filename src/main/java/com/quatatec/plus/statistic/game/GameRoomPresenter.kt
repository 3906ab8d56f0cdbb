/*
 * Base presenter for game rooms whose view is a GameRoomView. body() builds every request body
 * from the current user's customerId plus the given pairs. ToastOnError is a callback that shows a
 * failed request's message as a toast, and subclasses such as BilliardsPresenter extend it with
 * their own onSuccess. The shared requests here cover room managers, acting on a user, share info,
 * resending pending gifts and first-charge data.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.utils.StatUploader
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus
import com.quatatec.plus.statistic.gift2.ToastUtils

/**
 * 游戏房间（台球、你说我猜）共用的请求：管理员、踢人/抱下座位、分享、补发礼物、首充
 */
open class GameRoomPresenter<V : GameRoomView> : BasePresenter<V>() {

    /**
     * If a pair also uses the key customerId, it replaces the user's id, because mapOf keeps the
     * last value given for a key. body() with no pairs sends only customerId.
     */
    protected fun body(vararg pairs: Pair<String, Any?>) =
        HttpClientManager.toRequestBody2(mapOf("customerId" to VoiceUtils.getUserId(), *pairs))

    /** 失败时提示服务端的消息 */
    protected open inner class ToastOnError<T> : HttpCallback<T>() {
        // Only onError is overridden. Because the class is inner, its anonymous subclasses can
        // reach the presenter's view in onSuccess.
        override fun onError(msg: String?, code: Int) {
            ToastUtils.show(msg)
        }
    }

    /** state：1 设为管理员，0 取消 */
    fun setManager(roomId: String, customerId: String, nickName: String, state: Int) {
        // nickName is not sent. It goes only to RoomAdminCallback, together with state and the
        // customer id.
        subscribe(HttpClientManager.getApiD().setRoomManager(body("roomId" to roomId, "managerCustomerId" to customerId, "state" to state)),
            RoomAdminCallback(state, nickName, customerId))
    }

    /** operateType：1 踢出房间，2 抱下座位 */
    fun operateUser(roomId: String, customerId: String, operateType: String) {
        subscribe(HttpClientManager.getApiD().operateUser(body("roomId" to roomId, "operateCustomerId" to customerId, "operateType" to operateType)),
            ToastOnError<Any>())
    }

    fun queryShareInfo(gameType: String, roomId: String) {
        // A plain HttpCallback, so a failure here shows no toast from this class.
        subscribe(HttpClientManager.getApiD().shareGameApp(body("gameType" to gameType, "roomId" to roomId)), object : HttpCallback<GameShareBean>() {
            override fun onSuccess(bean: GameShareBean?) = view.onQueryShareInfoSucces(bean)
        })
    }

    /** 断网期间没送出的礼物重新提交 */
    fun resendDisconnectMessages(pending: List<Map<String, Any>>) {
        // An empty list returns before any request is made.
        if (pending.isEmpty()) {
            return
        }
        // The map is built by hand, not through body(), so it holds only paramList and sendUser,
        // with no customerId.
        val params = HashMap<String, Any>()
        // The pending list is copied into a new ArrayList, so later changes to the caller's list
        // do not change the request.
        params["paramList"] = ArrayList(pending)
        params["sendUser"] = StatUploader.buildSendUser()
        subscribe(HttpClientManager.getApiD().sendGift(HttpClientManager.toRequestBody2(params)), ToastOnError<Any>())
    }

    fun queryFirstChargeStatus() {
        // Sent through getApiB with a body holding only customerId. A failure shows no toast.
        subscribe(HttpClientManager.getApiB().getCustomerInfo(body()), object : HttpCallback<DisplayFirstCharge>() {
            override fun onSuccess(charge: DisplayFirstCharge?) = view.updateFirstChargeStatus(charge)
        })
    }

    /** 首充档位奖励 */
    fun queryFirstChargeLevelBonus() {
        subscribe(HttpClientManager.getApiB().queryFirstChargeBonus(body()), object : ToastOnError<FirstChargeBonus>() {
            override fun onSuccess(bonus: FirstChargeBonus?) {
                // A null bonus is dropped, so the view only ever gets a bonus.
                bonus?.let { view.queryFirstChargeLevelBonusSuccess(it) }
            }
        })
    }
}
