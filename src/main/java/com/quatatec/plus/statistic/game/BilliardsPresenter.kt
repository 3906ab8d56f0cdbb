/*
 * Sends the billiards room's requests through GameRoomPresenter's helpers: body() puts the user's
 * customerId in front of the given pairs, and each request goes to subscribe with a callback.
 * Joining, loading seats, taking a seat and loading a user card pass their results to the view.
 * Leaving a seat, changing a seat's type, setting the member count and ending a describe turn show
 * nothing on success and report only a failure, as a toast through ToastOnError.
 */
package com.quatatec.plus.statistic.game

import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.quatatec.lib_component_common.vo.BilliardsRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo

/**
 * 台球房间（游戏类型 6）的请求：进房、座位、人数、名片、管理员、分享、首充
 */
class BilliardsPresenter : GameRoomPresenter<BilliardsContract.View>() {

    fun joinGame(roomId: String, roomChannel: String, gameType: String) {
        // Besides the three ids, the body carries the user's sex from VoiceUtils, so it has five
        // keys with customerId.
        subscribe(HttpClientManager.getApiD().joinBilliardsRoom(
            body("roomId" to roomId, "roomChannel" to roomChannel, "gameType" to gameType, "sex" to VoiceUtils.getSex())),
            object : ToastOnError<BilliardsRoomVo>() {
                // The room goes to joinDrawGameSuccess as it came, null included.
                override fun onSuccess(vo: BilliardsRoomVo?) = view.joinDrawGameSuccess(vo)
            })
    }

    /** 房间的座位列表 */
    fun loadRoomDetail(roomId: String) {
        subscribe(HttpClientManager.getApiD().getCanvasSeats6(roomId), object : ToastOnError<List<CanvasSeatInfoVo>>() {
            // A null seat list becomes an empty one, so getSeatListSuccess never gets null.
            override fun onSuccess(seats: List<CanvasSeatInfoVo>?) = view.getSeatListSuccess(seats ?: ArrayList())
        })
    }

    fun takeSeat(roomId: String, seatNum: Int) {
        subscribe(HttpClientManager.getApiD().takeSeat(body("roomId" to roomId, "seatNum" to seatNum)),
            object : ToastOnError<CanvasSeatInfoVo>() {
                // The seat, possibly null, goes to onSeatSuccess unchanged.
                override fun onSuccess(vo: CanvasSeatInfoVo?) = view.onSeatSuccess(vo)
            })
    }

    fun leaveSeat(roomId: String, seatNum: Int) {
        subscribe(HttpClientManager.getApiD().leaveSeat(body("roomId" to roomId, "seatNum" to seatNum)), ToastOnError<CanvasSeatInfoVo>())
    }

    /** type：1 开座，2 锁座 */
    fun setSeatType(roomId: String, seatNum: Int, type: Int) {
        subscribe(HttpClientManager.getApiD().modiySeat(body("roomId" to roomId, "seatNum" to seatNum, "type" to type)), ToastOnError<Any>())
    }

    fun setNumber(roomId: String, memberNum: String) {
        subscribe(HttpClientManager.getApiD().modifyMemberNum(body("roomId" to roomId, "memberNum" to memberNum)), ToastOnError<Any>())
    }

    fun finishDescribe(roomId: String, seatNum: Int, roundId: Long, operateType: Int) {
        // operateType and roundId are sent exactly as given.
        subscribe(HttpClientManager.getApiD().nextSayTurn(
            body("roomId" to roomId, "seatNum" to seatNum, "roundId" to roundId, "operateType" to operateType)), ToastOnError<Any>())
    }

    /** 用户名片 */
    fun reportRoomView(viewCustomerId: String, roomId: String) {
        // roomType is always sent as the fixed value 3.
        subscribe(HttpClientManager.getApiD().getUserCard(body("viewCustomerId" to viewCustomerId, "roomId" to roomId, "roomType" to 3)),
            object : ToastOnError<LiveUserCardBean>() {
                override fun onSuccess(bean: LiveUserCardBean?) {
                    // A null card is dropped, so updateUserCardView only ever gets a card.
                    bean?.let { view.updateUserCardView(it) }
                }
            })
    }
}
