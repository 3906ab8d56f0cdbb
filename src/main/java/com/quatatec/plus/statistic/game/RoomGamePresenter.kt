/*
 * Turns screen actions into server calls. Each method collects fields into a HashMap or a fastjson
 * JSONObject, and most add the signed-in user id from VoiceUtils.getUserId(). The fields are
 * converted with HttpClientManager into a request body, sent to one of the getApiB, getApiD or
 * getApiF services, and passed with a callback to subscribe from BasePresenter. The methods return
 * nothing; results are handled in the callback objects, several of which receive this presenter
 * and some also the caller's dialog, nickname or member count. The class keeps no fields of its
 * own.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.utils.StatUploader
import okhttp3.RequestBody

/**
 * 房间/游戏页 Presenter.
 */
class RoomGamePresenter : BasePresenter<CanvasContract.View2>(), RoomGameContract.Presenter {

    /**
     * The interface's second and third arguments arrive here as roomChannel and gameType and are
     * sent under those keys.
     */
    override fun startGame(
        @NotNull roomId: String,
        @NotNull roomChannel: String,
        @NotNull gameType: String,
    ) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["gameType"] = gameType
        params["roomChannel"] = roomChannel
        // Sex is sent as the string form of whatever VoiceUtils.getSex() returns.
        params["sex"] = VoiceUtils.getSex().toString()

        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().startGame(body), GameStartCallback(this))
    }

    override fun standUpFromSeat(@NotNull roomId: String, gameId: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        // The Int is stringified into seatNum, so 3 becomes "3"; gameType is fixed at "4" for this
        // request.
        params["seatNum"] = gameId.toString()
        params["gameType"] = "4"
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().standUpFromSeat(body), CanvasSeatInfoErrorCallback())
    }

    /**
     * Sends the same body as standUpFromSeat, but to resetSeatState and with a callback that gets
     * this presenter.
     */
    override fun resetSeatState(@NotNull roomId: String, gameId: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["seatNum"] = gameId.toString()
        params["gameType"] = "4"
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().resetSeatState(body), CanvasSeatUpdateCallback(this))
    }

    override fun loadRoomStatus(@NotNull roomId: String) {
        // Only roomId is passed, straight to the API method, without building a request body.
        subscribe(HttpClientManager.getApiD().getRoomStatus(roomId), CanvasSeatListCallback(this))
    }

    override fun shareRoomToChannel(@NotNull shareType: String, @NotNull roomId: String) {
        val params = HashMap<String, String>()
        // shareType is always "10", and the second argument goes out as roomChannel.
        params["shareType"] = "10"
        params["roomChannel"] = roomId
        params["loginCustomerId"] = VoiceUtils.getUserId()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().shareRoom(body), GameShareCallback(this))
    }

    override fun reportRoundResult(
        @NotNull roomId: String,
        gameId: Int,
        roundId: Int,
        roomChannel: Int,
    ) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId.toString()
        params["seatNum"] = gameId.toString()
        params["roundId"] = roundId.toString()
        // The fourth argument is sent under roundNum, and every Int is sent as its decimal string.
        params["roundNum"] = roomChannel.toString()
        params["customerId"] = VoiceUtils.getUserId()
        val body: RequestBody = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().reportRoundResult(body), GameShareCallback4())
    }

    override fun operateViewer(
        @NotNull roomId: String,
        @NotNull viewCustomerId: String,
        @NotNull operateType: String,
    ) {
        val params = HashMap<String, String>()
        params["loginCustomerId"] = VoiceUtils.getUserId()
        params["roomId"] = roomId
        params["viewCustomerId"] = viewCustomerId
        params["operateType"] = operateType
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().operateViewer(body), TextToastObserver(operateType))
    }

    fun reportViewRoom(@NotNull viewCustomerId: String, @Nullable roundId: String?) {
        // Unlike the HashMap<String, String> bodies, this JSONObject holds roomType as the Int 3
        // and accepts a null roundId, which is stored under roomId.
        val params = JSONObject()
        params["viewCustomerId"] = viewCustomerId
        params["loginCustomerId"] = VoiceUtils.getUserId()
        params["roomId"] = roundId
        params["roomType"] = 3

        val body = HttpClientManager.toRequestBody(params)
        // The callback receives both ids as well as the presenter.
        subscribe(HttpClientManager.getApiD().reportViewRoom(body), ViewRoomCallback(this, viewCustomerId, roundId))
    }

    fun sendGiftList(listNet: List<Map<String, Any>>) {
        val params = HashMap<String, Any>()
        params["paramList"] = listNet
        params["sendUser"] = StatUploader.buildSendUser()
        // The map is built before this check, but an empty list still returns without sending
        // anything.
        if (listNet.isEmpty()) {
            return
        }
        // The map is HashMap<String, Any>, holding the list and the StatUploader.buildSendUser()
        // result, so it goes through toRequestBody2.
        val body = HttpClientManager.toRequestBody2(params)
        subscribe(HttpClientManager.getApiD().sendGiftList(body), GiftSentCallback())
    }

    fun followCustomers(@NotNull targetCustomerIds: ArrayList<String>, @NotNull dialog: Dialog) {
        val params = JSONObject()
        params["customerId"] = VoiceUtils.getUserId()
        params["targetCustomerIds"] = targetCustomerIds
        val body = HttpClientManager.toRequestBody(params)
        // Uses getApiF, and the dialog is handed to FollowStatusCallback together with this
        // presenter.
        subscribe(HttpClientManager.getApiF().getFollowStatus(body), FollowStatusCallback(this, dialog))
    }

    fun queryRoomInfo(@Nullable role: String?) {
        // The first argument is the literal "1"; role may be null and is passed unchanged.
        subscribe(
            HttpClientManager.getApiF().queryRoomInfo("1", VoiceUtils.getUserId(), role),
            FocusBeanObserver(),
        )
    }

    fun fetchRoomDetail(@NotNull roomId: String) {
        subscribe(HttpClientManager.getApiD().getRoomDetail(roomId), RoomDetailCallback2(this))
    }

    fun loadUserDetail() {
        val userId = VoiceUtils.getUserId()
        // TextUtils.isEmpty is true for null or "", so without a signed-in id nothing is
        // requested.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val params = HashMap<String, String>()
        params["customerId"] = userId
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiB().getUserDetail(body), UserStatusCallback(this))
    }

    fun loadUserCard() {
        val userId = VoiceUtils.getUserId()
        // Same guard as loadUserDetail; only the endpoint (getUserInfo) and the callback differ.
        if (TextUtils.isEmpty(userId)) {
            return
        }
        val params = HashMap<String, String>()
        params["customerId"] = userId
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiB().getUserInfo(body), UserInfoCallback(this))
    }

    fun requestSeatRound(
        @NotNull roomId: String,
        @NotNull seatNum: String,
        @NotNull roundId: String,
    ) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["seatNum"] = seatNum
        params["roundId"] = roundId
        params["customerId"] = VoiceUtils.getUserId()

        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().requestSeatRound(body), ToastCallback())
    }

    fun updateSeatState(
        @NotNull roomId: String,
        @NotNull customerId: String,
        @NotNull nickName: String,
        type: Int,
    ) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        // customerId is the target user, not the caller; nickName is not sent and reaches only
        // RoomAdminCallback, along with type.
        params["customerId"] = customerId
        params["state"] = type.toString()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().updateSeatState(body), RoomAdminCallback(type, nickName, customerId))
    }

    fun updateMemberNum(@NotNull roomId: String, @NotNull memberNum: String) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["memberNum"] = memberNum
        val body = HttpClientManager.toRequestBody(params)
        // memberNum is also given to the callback, which holds no presenter reference.
        subscribe(HttpClientManager.getApiD().updateMemberNum(body), MemberNumCallback(memberNum))
    }

    fun showUserCard(
        @NotNull customerId: String,
        @Nullable userCardProvider: LiveUserCardBean?,
        @Nullable text: String?,
    ) {
        val params = HashMap<String, String>()
        params["customerId"] = customerId
        val body = HttpClientManager.toRequestBody(params)
        // Only customerId goes into the body; userCardProvider is passed to NobleWearCallback.
        subscribe(HttpClientManager.getApiD().getUserCard(body), NobleWearCallback(this, userCardProvider))
    }

    fun updateSeatType(@NotNull roomId: String, gameId: Int, type: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["seatNum"] = gameId.toString()
        // gameId is sent as seatNum and type as its decimal string; errors are handled by
        // ErrorToastObserver.
        params["type"] = type.toString()
        val body = HttpClientManager.toRequestBody(params)
        subscribe(HttpClientManager.getApiD().updateSeatType(body), ErrorToastObserver())
    }
}
