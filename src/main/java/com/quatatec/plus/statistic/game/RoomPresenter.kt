/*
 * Sends the room and game requests for the WolfContract view and hands each response to its own
 * callback or observer. Each method builds its parameters, mostly as string maps that carry the
 * current user id from VoiceUtils.getUserId(), turns them into a request body with
 * HttpClientManager, calls one of the getApiB, getApiD or getApiF services and passes the result
 * to subscribe from BasePresenter. Some callbacks receive this presenter, others only values from
 * the call such as seatNum, operateType or state. The class declares no fields of its own, so its
 * methods share no state here.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.utils.StatUploader

/**
 * 房间 Presenter
 * 处理房间内所有网络请求和业务逻辑
 */
class RoomPresenter : BasePresenter<WolfContract.View>(), WolfContract.Presenter {

    /**
     * Only the round id goes to getVoteList; the response goes to VoteListCallback with this
     * presenter.
     */
    fun loadRoundInfo(roundId: String) {
        subscribe(
            HttpClientManager.getApiD().getVoteList(roundId),
            VoteListCallback(this)
        )
    }

    /**
     * Takes no parameters; the result goes to ErrorToastObserver, which receives nothing from this
     * presenter.
     */
    fun loadFirstChargeInfo() {
        subscribe(
            HttpClientManager.getApiD().getFirstChargeInfo(),
            ErrorToastObserver()
        )
    }

    fun loadUserStatus() {
        val customerId = VoiceUtils.getUserId()
        // TextUtils.isEmpty is true for both null and "", so without a user id no request is made
        // and no callback runs.
        if (TextUtils.isEmpty(customerId)) return
        val param = hashMapOf("customerId" to customerId)
        subscribe(
            HttpClientManager.getApiB().getUserStatus(HttpClientManager.toRequestBody(param)),
            UserStatusCallback(this)
        )
    }

    /**
     * Same guard and body as loadUserStatus, but calls getUserProfile and answers through
     * UserInfoCallback.
     */
    fun loadUserProfile() {
        val customerId = VoiceUtils.getUserId()
        if (TextUtils.isEmpty(customerId)) return
        val param = hashMapOf("customerId" to customerId)
        subscribe(
            HttpClientManager.getApiB().getUserProfile(HttpClientManager.toRequestBody(param)),
            UserInfoCallback(this)
        )
    }

    fun reportViewCustomer(viewCustomerId: String, roomId: String?) {
        // A JSONObject lets roomType go out as the number 3 beside string ids; roomId may be null.
        val param = JSONObject().apply {
            put("viewCustomerId", viewCustomerId)
            put("loginCustomerId", VoiceUtils.getUserId())
            put("roomId", roomId)
            put("roomType", 3)
        }
        // viewCustomerId and roomId are handed to UserCardCallback3 as well as sent in the body.
        subscribe(
            HttpClientManager.getApiD().getUserCard(HttpClientManager.toRequestBody(param)),
            UserCardCallback3(this, viewCustomerId, roomId)
        )
    }

    override fun joinGame(roomId: String, roomChannel: String, gameType: String) {
        // sex is converted with toString so every value in the map is a String; the ids pass
        // through as given.
        val param = hashMapOf(
            "roomId" to roomId,
            "customerId" to VoiceUtils.getUserId(),
            "gameType" to gameType,
            "roomChannel" to roomChannel,
            "sex" to VoiceUtils.getSex().toString()
        )
        subscribe(
            HttpClientManager.getApiD().joinGame(HttpClientManager.toRequestBody(param)),
            WolfRoomCallback(this)
        )
    }

    fun submitBid(
        price: String,
        identity: String,
        roundId: String,
        seatNum: String,
        roomId: String,
        customerId: String
    ) {
        // The identity argument is sent under the key identityType; all six values go out as the
        // caller's strings, unchecked.
        val param = hashMapOf(
            "price" to price,
            "identityType" to identity,
            "roundId" to roundId,
            "seatNum" to seatNum,
            "roomId" to roomId,
            "customerId" to customerId
        )
        subscribe(
            HttpClientManager.getApiD().submitBid(HttpClientManager.toRequestBody(param)),
            ToastCallback()
        )
    }

    override fun selectSeat(roomId: String, seatNum: Int) {
        // Only roomId goes to the server; seatNum stays on the client and is given to
        // SeatSelectCallback.
        subscribe(
            HttpClientManager.getApiD().selectSeat(roomId),
            SeatSelectCallback(this, seatNum)
        )
    }

    fun updateMemberNum(roomId: String, memberNum: String) {
        // memberNum is both sent and handed to MemberNumUpdateObserver.
        val param = hashMapOf(
            "roomId" to roomId,
            "customerId" to VoiceUtils.getUserId(),
            "memberNum" to memberNum
        )
        subscribe(
            HttpClientManager.getApiD().updateMemberNum(HttpClientManager.toRequestBody(param)),
            MemberNumUpdateObserver(memberNum)
        )
    }

    fun queryFollowStatus(face: String?) {
        // The first argument is the fixed "1", followed by the current user id and face, which may
        // be null.
        subscribe(
            HttpClientManager.getApiF().queryFollowStatus("1", VoiceUtils.getUserId(), face),
            FocusBeanObserver()
        )
    }

    fun exitRoom(roomId: String) {
        // Only roomId is sent; the result goes to ErrorToastObserver, as in loadFirstChargeInfo.
        subscribe(
            HttpClientManager.getApiD().exitRoom(roomId),
            ErrorToastObserver()
        )
    }

    override fun takeSeat(roomId: String, seatNum: Int) {
        // seatNum is sent as text, so seat 5 becomes "5", alongside the fixed gameType.
        val param = hashMapOf(
            "roomId" to roomId,
            "customerId" to VoiceUtils.getUserId(),
            "seatNum" to seatNum.toString(),
            "gameType" to "3" // 固定为3
        )
        subscribe(
            HttpClientManager.getApiD().takeSeat(HttpClientManager.toRequestBody(param)),
            SeatInfoCallback()
        )
    }

    override fun kickSeat(roomId: String, seatNum: Int) {
        // Builds the same body as takeSeat but calls kickSeat and answers through KickSeatCallback
        // with this presenter.
        val param = hashMapOf(
            "roomId" to roomId,
            "customerId" to VoiceUtils.getUserId(),
            "seatNum" to seatNum.toString(),
            "gameType" to "3" // 固定为3
        )
        subscribe(
            HttpClientManager.getApiD().kickSeat(HttpClientManager.toRequestBody(param)),
            KickSeatCallback(this)
        )
    }

    fun loadUserCard(customerId: String, userCardBean: LiveUserCardBean?, roomId: String?) {
        // Only customerId goes into the body; userCardBean is passed to NobleWearCallback together
        // with this presenter.
        val param = hashMapOf("customerId" to customerId)
        subscribe(
            HttpClientManager.getApiD().getUserCardInfo(HttpClientManager.toRequestBody(param)),
            NobleWearCallback(this, userCardBean)
        )
    }

    override fun sendOperateCommand(roomId: String, viewCustomerId: String, operateType: String) {
        // operateType is both sent and given to ResultCallback; loginCustomerId is the current
        // user and viewCustomerId the target.
        val param = hashMapOf(
            "loginCustomerId" to VoiceUtils.getUserId(),
            "roomId" to roomId,
            "viewCustomerId" to viewCustomerId,
            "operateType" to operateType
        )
        subscribe(
            HttpClientManager.getApiD().sendOperateCommand(HttpClientManager.toRequestBody(param)),
            ResultCallback(operateType)
        )
    }

    fun updateRoomState(roomId: String, customerId: String, nickName: String, state: Int) {
        // state goes out as text, 1 becoming "1"; nickName is not sent and only reaches
        // RoomManagerCallback with state and customerId.
        val param = hashMapOf(
            "roomId" to roomId,
            "customerId" to customerId,
            "state" to state.toString()
        )
        subscribe(
            HttpClientManager.getApiD().updateRoomState(HttpClientManager.toRequestBody(param)),
            RoomManagerCallback(state, nickName, customerId)
        )
    }

    fun followCustomers(targetCustomerIds: ArrayList<String>, dialog: Dialog) {
        // A JSONObject is used so targetCustomerIds can be sent as a list value; dialog goes to
        // FollowCustomersCallback with this presenter.
        val param = JSONObject()
        param["customerId"] = VoiceUtils.getUserId()
        param["targetCustomerIds"] = targetCustomerIds
        subscribe(
            HttpClientManager.getApiF().followCustomers(HttpClientManager.toRequestBody(param)),
            FollowCustomersCallback(this, dialog)
        )
    }

    fun sendGiftList(listNet: List<Map<String, Any>>) {
        val param = hashMapOf<String, Any>(
            "paramList" to listNet,
            "sendUser" to StatUploader.buildSendUser()
        )
        // An empty listNet sends nothing and no callback runs; otherwise the map, whose values are
        // not strings, is the only body here built with toRequestBody2.
        if (listNet.isEmpty()) return
        subscribe(
            HttpClientManager.getApiD().sendGiftList(HttpClientManager.toRequestBody2(param)),
            GiftSendCallback()
        )
    }

    override fun shareRoom(shareType: String, roomId: String) {
        // shareType in the body is the fixed "9", and roomId goes out under the roomChannel key.
        val param = hashMapOf(
            "shareType" to "9",
            "roomChannel" to roomId,
            "loginCustomerId" to VoiceUtils.getUserId()
        )
        subscribe(
            HttpClientManager.getApiD().shareRoom(HttpClientManager.toRequestBody(param)),
            ShareRoomCallback(this)
        )
    }

    override fun submitAnswer(mRoomId: String, seatNum: Int, roundId: Int, roundNum: Int) {
        // Every value is sent as text, e.g. seatNum 4, roundId 12 and roundNum 2 become "4", "12"
        // and "2"; the result goes to VoidResultObserver.
        val param = hashMapOf(
            "roomId" to mRoomId.toString(),
            "seatNum" to seatNum.toString(),
            "roundId" to roundId.toString(),
            "roundNum" to roundNum.toString(),
            "customerId" to VoiceUtils.getUserId()
        )
        subscribe(
            HttpClientManager.getApiD().submitAnswer(HttpClientManager.toRequestBody(param)),
            VoidResultObserver()
        )
    }
}
