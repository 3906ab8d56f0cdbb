/*
 * Turns room, seat, round, gift, share and user actions into server requests. Most methods fill a
 * string map or a JSON object with the call's fields, often adding the logged-in user id from
 * VoiceUtils. They convert it to a request body through HttpClientManager and pass the resulting
 * observable to subscribe with a callback. The callbacks carry the outcome: several receive this
 * presenter so they can reach its view, and others only get extra values such as memberNum or
 * state. The presenter keeps no fields of its own, so the calls do not depend on each other's
 * order.
 */
package com.quatatec.plus.statistic.game

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.utils.StatUploader

/**
 * Implements GameRoomContract rather than BombCatContract, so the view type it is bound to is
 * GameRoomContract.View.
 */
class BombCatPresenter : BasePresenter<GameRoomContract.View>(), GameRoomContract.Presenter {

    /**
     * Sends the room, channel and caller's id, plus the string form of VoiceUtils.getSex().
     * gameType is passed through as given here, while takeSeat and leaveSeat fix it to "6".
     */
    override fun joinGame(roomId: String, roomChannel: String, gameType: String) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["gameType"] = gameType
        params["roomChannel"] = roomChannel
        params["sex"] = VoiceUtils.getSex().toString()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().joinGame(body), BilliardsRoomCallback(this))
    }

    /**
     * Wraps the whole list under paramList with the sender built by StatUploader. An empty list
     * returns before any body is built, so no request goes out. The map is typed Any and goes
     * through toRequestBody2 instead of toRequestBody.
     */
    fun sendGiftParams(listNet: List<Map<String, Any>>) {
        val map = HashMap<String, Any>()
        map["paramList"] = listNet;
        map["sendUser"] = StatUploader.buildSendUser()
        if (listNet.size == 0) {
            return
        }
        val body = HttpClientManager.toRequestBody2(map)
        subscribe(HttpClientManager.getApiD().sendGift(body), GiftSendCallback())
    }

    /**
     * Only customerId goes into the request; userCardBean is handed to NobleWearCallback together
     * with this presenter.
     */
    fun loadUserCard(customerId: String, userCardBean: LiveUserCardBean?, extra: String?) {
        val param = HashMap<String, String>()
        param["customerId"] = customerId
        val body = HttpClientManager.toRequestBody(param)
        subscribe(HttpClientManager.getApiD().getUserCardDetail(body), NobleWearCallback(this, userCardBean))
    }

    /**
     * Uses a JSON object rather than a string map, so roomType goes as the number 3 and roomId can
     * be null when extra is null. UserCardCallback2 receives the same viewer id and extra.
     */
    fun reportRoomView(viewCustomerId: String, extra: String?) {
        val params = JSONObject()
        params["viewCustomerId"] = viewCustomerId
        params["loginCustomerId"] = VoiceUtils.getUserId()
        params["roomId"] = extra
        params["roomType"] = 3
        val body = HttpClientManager.toRequestBody(params)
        val observable = HttpClientManager.getApiD().getUserCard(body)
        subscribe(observable, UserCardCallback2(this, viewCustomerId, extra))
    }

    /**
     * seatNum and roundId arrive as strings and are sent unchanged, along with the logged-in user
     * id; ToastCallback takes the reply.
     */
    fun confirmRound(roomId: String, seatNum: String, roundId: String) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["seatNum"] = seatNum
        params["roundId"] = roundId
        params["customerId"] = VoiceUtils.getUserId()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().confirmRound(body), ToastCallback())
    }

    /**
     * MemberNumCallback is given the same memberNum that was sent, so it holds that value
     * regardless of the reply's content.
     */
    fun updateMemberNum(roomId: String, memberNum: String) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["memberNum"] = memberNum
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().updateMemberNum(body), MemberNumCallback(memberNum))
    }

    /**
     * Passes roomId straight to getRoomInfo with no request body.
     */
    fun loadRoomInfo(roomId: String) {
        subscribe(HttpClientManager.getApiD().getRoomInfo(roomId), RoomDetailCallback(this))
    }

    /**
     * Always seats the logged-in user. seatNum is sent as its decimal string, so seat 3 becomes
     * "3".
     */
    override fun takeSeat(roomId: String, seatNum: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["seatNum"] = seatNum.toString()
        params["gameType"] = "6"
        val body = HttpClientManager.toRequestBody(params)
        val observable = HttpClientManager.getApiD().takeSeat(body)
        subscribe(observable, SeatInfoCallback())
    }

    /**
     * Targets the given customerId rather than the logged-in user. nickName is not sent; it goes,
     * with state and customerId, to RoomAdminCallback.
     */
    fun updateMemberState(roomId: String, customerId: String, nickName: String, state: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = customerId
        params["state"] = state.toString()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().updateMemberState(body), RoomAdminCallback(state, nickName, customerId))
    }


    /**
     * Sends both the acting user (loginCustomerId) and the target (viewCustomerId). operateType is
     * also handed to TextToastObserver.
     */
    override fun setViewerOperation(roomId: String, viewCustomerId: String, operateType: String) {
        val params = HashMap<String, String>()
        params["loginCustomerId"] = VoiceUtils.getUserId()
        params["roomId"] = roomId
        params["viewCustomerId"] = viewCustomerId
        params["operateType"] = operateType
        val body = HttpClientManager.toRequestBody(params)
        val observable = HttpClientManager.getApiD().operateViewer(body)
        subscribe(observable, TextToastObserver(operateType))
    }

    /**
     * Sends the same fields as takeSeat, but the reply goes to SeatRefreshCallback with this
     * presenter instead of SeatInfoCallback.
     */
    override fun leaveSeat(roomId: String, seatNum: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["seatNum"] = seatNum.toString()
        params["gameType"] = "6"
        val body = HttpClientManager.toRequestBody(params)
        val observable = HttpClientManager.getApiD().leaveSeat(body)
        subscribe(observable, SeatRefreshCallback(this))
    }



    /**
     * shareType is always sent as "12" whatever argument is passed, and roomId goes under the
     * roomChannel key.
     */
    override fun shareRoom(shareType: String, roomId: String) {
        val params = HashMap<String, String>()
        params["shareType"] = "12"
        params["roomChannel"] = roomId
        params["loginCustomerId"] = VoiceUtils.getUserId()
        val body = HttpClientManager.toRequestBody(params)
        val observable = HttpClientManager.getApiD().getShareInfo(body)
        subscribe(observable, ShareRoomCallback(this))
    }

    /**
     * Unlike the seat calls above, this sends no customerId; ErrorToastObserver takes the reply.
     */
    fun updateSeatType(roomId: String, seatNum: Int, type: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["seatNum"] = seatNum.toString()
        params["type"] = type.toString()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().updateSeatType(body), ErrorToastObserver())
    }

    /**
     * All four numbers are sent as decimal strings together with the logged-in user id.
     */
    override fun submitRoundResult(roomId: String, seatNum: Int, roundId: Int, roundNum: Int) {
        val param = HashMap<String, String>()
        param["roomId"] = roomId.toString()
        param["seatNum"] = seatNum.toString()
        param["roundId"] = roundId.toString()
        param["roundNum"] = roundNum.toString()//第几个回合
        param["customerId"] = VoiceUtils.getUserId()
        val body = HttpClientManager.toRequestBody(param)
        val observable = HttpClientManager.getApiD().submitRoundResult(body)
        subscribe(observable, VoidResultObserver())
    }

    /**
     * Like loadRoomInfo, it passes roomId directly to the API; CanvasSeatsCallback receives this
     * presenter.
     */
    override fun leaveRoom(roomId: String) {
        subscribe(HttpClientManager.getApiD().exitRoom(roomId), CanvasSeatsCallback(this))
    }




    /**
     * Returns without a request when the user id is null or empty, as judged by TextUtils.isEmpty.
     * It uses getApiB, not getApiD.
     */
    fun loadUserStatus() {
        val userId = VoiceUtils.getUserId()
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val param = HashMap<String, String>()
        param["customerId"] = userId
        val body = HttpClientManager.toRequestBody(param)
        val observable = HttpClientManager.getApiB().getUserStatus(body)
        subscribe(observable, UserStatusCallback(this))
    }

    /**
     * Same guard and API group as loadUserStatus, but requests user info and hands the reply to
     * UserInfoCallback.
     */
    fun loadUserInfo() {
        val userId = VoiceUtils.getUserId()
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val param = HashMap<String, String>()
        param["customerId"] = userId
        val body = HttpClientManager.toRequestBody(param)
        val observable = HttpClientManager.getApiB().getUserInfo(body)
        subscribe(observable, UserInfoCallback(this))
    }

}
