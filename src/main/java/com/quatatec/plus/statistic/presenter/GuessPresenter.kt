/*
 * Issues the room's server requests and forwards the answers to the view. Each request goes
 * through subscribe, most with a body built from key and value pairs. Answers the view needs are
 * passed on, with null lists becoming empty ones. Pure commands such as leaving or locking a seat
 * only register an error handler.
 */
package com.quatatec.plus.statistic.presenter

import android.app.Dialog
import com.cybetra.yami.common.http.HttpCallback
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.GuessRoomVo
import com.quatatec.lib_component_guess.ui.GuessRoomAttr
import com.quatatec.plus.statistic.game.GameRoomPresenter
import com.quatatec.plus.statistic.gift2.ToastUtils
import com.cybetra.yami.ui.game.activity.CanvasRoomDetailInfo

/**
 * 你说我猜房间（游戏类型 4）的请求：进房、座位、人数、描述完成、换题、名片、关注、管理员、分享、首充
 */
class GuessPresenter : GameRoomPresenter<GuessContract.View>() {

    fun joinDrawGame(roomId: String, roomChannel: String, gameType: String) {
        // Sends the user's sex along with the room, channel and game type; success and error both
        // go to the view, so the caller learns the outcome either way.
        subscribe(HttpClientManager.getApiD().joinGuessRoom(
            body("roomId" to roomId, "roomChannel" to roomChannel, "gameType" to gameType, "sex" to VoiceUtils.getSex())),
            object : HttpCallback<GuessRoomVo>() {
                override fun onSuccess(vo: GuessRoomVo?) = view.joinDrawGameSuccess(vo)
                override fun onError(msg: String?, code: Int) = view.onJoinDrawGameFailed(msg, code)
            })
    }

    fun querySeatList(roomId: String) {
        subscribe(HttpClientManager.getApiD().getCanvasSeats4(roomId), object : ToastOnError<List<CanvasSeatInfoVo>>() {
            // A null seat list reaches the view as an empty list.
            override fun onSuccess(seats: List<CanvasSeatInfoVo>?) = view.getSeatListSuccess(seats ?: emptyList())
        })
    }

    fun takeSeat(roomId: String, seatNum: Int) {
        subscribe(HttpClientManager.getApiD().takeSeat(body("roomId" to roomId, "seatNum" to seatNum)),
            object : ToastOnError<CanvasSeatInfoVo>() {
                override fun onSuccess(vo: CanvasSeatInfoVo?) = view.onSeatSuccess(vo)
            })
    }

    fun offSeat(roomId: String, seatNum: Int) {
        // Nothing reaches the view on success.
        subscribe(HttpClientManager.getApiD().leaveSeat(body("roomId" to roomId, "seatNum" to seatNum)), ToastOnError<CanvasSeatInfoVo>())
    }

    /** type：1 开座，2 锁座 */
    fun modifySeat(roomId: String, seatNum: Int, type: Int) {
        // For example, type 2 with seatNum 3 asks to lock seat 3; the answer is not read.
        subscribe(HttpClientManager.getApiD().modiySeat(body("roomId" to roomId, "seatNum" to seatNum, "type" to type)), ToastOnError<Any>())
    }

    fun setNumber(roomId: String, memberNum: String) {
        // memberNum travels as a string; the answer is not read.
        subscribe(HttpClientManager.getApiD().modifyMemberNum(body("roomId" to roomId, "memberNum" to memberNum)), ToastOnError<Any>())
    }

    /** 可选的房间人数 */
    fun querySetNumber(roomId: String) {
        subscribe(HttpClientManager.getApiD().getCanvasRoomInfo(roomId), object : ToastOnError<CanvasRoomDetailInfo>() {
            override fun onSuccess(info: CanvasRoomDetailInfo?) {
                // A null room info is ignored; null default and join counts become empty strings
                // before GuessRoomAttr is built.
                info?.let { view.getRoomAttrSuccess(GuessRoomAttr(it.roomMemberNum, it.roomDefaultSum ?: "", it.roomJoinSum ?: "")) }
            }
        })
    }

    /** 描述的座位说完了，轮到下一位 */
    fun describeFinish(roomId: String, seatNum: Int, roundId: Long, operateType: Int) {
        // roundId and operateType go to the server as given; the answer is not read.
        subscribe(HttpClientManager.getApiD().nextSayTurn(
            body("roomId" to roomId, "seatNum" to seatNum, "roundId" to roundId, "operateType" to operateType)), ToastOnError<Any>())
    }

    fun changeSubject(roomId: String, seatNum: String, roundId: String) {
        subscribe(HttpClientManager.getApiD().chooseSubject(body("roomId" to roomId, "seatNum" to seatNum, "roundId" to roundId)), ToastOnError<Any>())
    }

    fun queryUserCard(viewCustomerId: String, roomId: String) {
        // roomType is always 3 in this request, and a null card is not passed on.
        subscribe(HttpClientManager.getApiD().getUserCard(body("viewCustomerId" to viewCustomerId, "roomId" to roomId, "roomType" to 3)),
            object : ToastOnError<LiveUserCardBean>() {
                override fun onSuccess(bean: LiveUserCardBean?) {
                    bean?.let { view.updateUserCardView(it) }
                }
            })
    }

    fun attention(followCustomerId: String?) {
        // type 1 is sent with the followed id, which may be null; success only shows a toast.
        subscribe(HttpClientManager.getApiD().followLive(body("followCustomerId" to followCustomerId, "type" to 1)), object : ToastOnError<Any>() {
            override fun onSuccess(t: Any?) = ToastUtils.show("关注成功")
        })
    }

    /** dialog 是要显示关注状态的结算弹窗 */
    fun getMyFollow(customerIds: ArrayList<String>, dialog: Dialog) {
        subscribe(HttpClientManager.getApiService().getMyFollow(body("customerIds" to customerIds)), object : ToastOnError<List<FollowStatus>>() {
            // The dialog given by the caller is handed back with the follow states, and a null
            // list becomes an empty one.
            override fun onSuccess(follows: List<FollowStatus>?) = view.queryMyFollowsSuccess(follows ?: emptyList(), dialog)
        })
    }
}
