package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.utils.StatUploader
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus
import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.gift2.ToastUtils

/**
 * 台球房间（游戏类型 6）的请求：进房、座位、人数、名片、管理员、分享、首充
 */
class BilliardsPresenter : BasePresenter<BilliardsContract.View>() {

    private fun body(vararg pairs: Pair<String, Any?>) =
        HttpClientManager.toRequestBody2(mapOf("customerId" to VoiceUtils.getUserId(), *pairs))

    /** 失败时提示服务端的消息 */
    private open inner class ToastOnError<T> : HttpCallback<T>() {
        override fun onError(msg: String?, code: Int) {
            ToastUtils.show(msg)
        }
    }

    fun joinGame(roomId: String, roomChannel: String, gameType: String) {
        subscribe2(HttpClientManager.getApiD().joinBilliardsRoom(
            body("roomId" to roomId, "roomChannel" to roomChannel, "gameType" to gameType, "sex" to VoiceUtils.getSex())),
            object : ToastOnError<BilliardsRoomVo>() {
                override fun onSuccess(vo: BilliardsRoomVo?) = view.joinDrawGameSuccess(vo)
            })
    }

    /** 房间的座位列表 */
    fun loadRoomDetail(roomId: String) {
        subscribe2(HttpClientManager.getApiD().getCanvasSeats6(roomId), object : ToastOnError<List<CanvasSeatInfoVo>>() {
            override fun onSuccess(seats: List<CanvasSeatInfoVo>?) = view.getSeatListSuccess(seats ?: emptyList())
        })
    }

    fun takeSeat(roomId: String, seatNum: Int) {
        subscribe2(HttpClientManager.getApiD().takeSeat(body("roomId" to roomId, "seatNum" to seatNum)),
            object : ToastOnError<CanvasSeatInfoVo>() {
                override fun onSuccess(vo: CanvasSeatInfoVo?) = view.onSeatSuccess(vo)
            })
    }

    fun leaveSeat(roomId: String, seatNum: Int) {
        subscribe2(HttpClientManager.getApiD().leaveSeat(body("roomId" to roomId, "seatNum" to seatNum)), ToastOnError<CanvasSeatInfoVo>())
    }

    /** type：1 开座，2 锁座 */
    fun setSeatType(roomId: String, seatNum: Int, type: Int) {
        subscribe2(HttpClientManager.getApiD().modiySeat(body("roomId" to roomId, "seatNum" to seatNum, "type" to type)), ToastOnError<Any>())
    }

    fun setNumber(roomId: String, memberNum: String) {
        subscribe2(HttpClientManager.getApiD().modifyMemberNum(body("roomId" to roomId, "memberNum" to memberNum)), ToastOnError<Any>())
    }

    fun finishDescribe(roomId: String, seatNum: Int, roundId: Long, operateType: Int) {
        subscribe2(HttpClientManager.getApiD().nextSayTurn(
            body("roomId" to roomId, "seatNum" to seatNum, "roundId" to roundId, "operateType" to operateType)), ToastOnError<Any>())
    }

    /** 用户名片 */
    fun reportRoomView(viewCustomerId: String, roomId: String) {
        subscribe2(HttpClientManager.getApiD().getUserCard(body("viewCustomerId" to viewCustomerId, "roomId" to roomId, "roomType" to 3)),
            object : ToastOnError<LiveUserCardBean>() {
                override fun onSuccess(bean: LiveUserCardBean?) {
                    bean?.let { view.updateUserCardView(it) }
                }
            })
    }

    /** state：1 设为管理员，0 取消 */
    fun setCustomerState(roomId: String, customerId: String, nickName: String, state: Int) {
        subscribe2(HttpClientManager.getApiD().setRoomManager(body("roomId" to roomId, "managerCustomerId" to customerId, "state" to state)),
            RoomAdminCallback(state, nickName, customerId))
    }

    /** operateType：1 踢出房间，2 抱下座位 */
    fun setViewerOperation(roomId: String, customerId: String, operateType: String) {
        subscribe2(HttpClientManager.getApiD().operateUser(body("roomId" to roomId, "operateCustomerId" to customerId, "operateType" to operateType)),
            ToastOnError<Any>())
    }

    fun shareRoom(gameType: String, roomId: String) {
        subscribe2(HttpClientManager.getApiD().shareGameApp(body("gameType" to gameType, "roomId" to roomId)), object : HttpCallback<GameShareBean>() {
            override fun onSuccess(bean: GameShareBean?) = view.onQueryShareInfoSucces(bean)
        })
    }

    /** 断网期间没送出的礼物重新提交 */
    fun sendGiftParams(pending: List<Map<String, Any>>) {
        if (pending.isEmpty()) {
            return
        }
        val params = HashMap<String, Any>()
        params["paramList"] = ArrayList(pending)
        params["sendUser"] = StatUploader.buildSendUser()
        subscribe2(HttpClientManager.getApiD().sendGift(HttpClientManager.toRequestBody2(params)), ToastOnError<Any>())
    }

    fun queryFirstChargeStatus() {
        subscribe2(HttpClientManager.getApiB().getCustomerInfo(body()), object : HttpCallback<DisplayFirstCharge>() {
            override fun onSuccess(charge: DisplayFirstCharge?) = view.updateFirstChargeStatus(charge)
        })
    }

    /** 首充档位奖励 */
    fun loadUserStatus() {
        subscribe2(HttpClientManager.getApiB().queryFirstChargeBonus(body()), object : ToastOnError<FirstChargeBonus>() {
            override fun onSuccess(bonus: FirstChargeBonus?) {
                bonus?.let { view.queryFirstChargeLevelBonusSuccess(it) }
            }
        })
    }
}
