/*
 * Sends the game room's server requests for the bomb-cat style contract. Each method builds a
 * parameter map from its arguments and usually the logged-in id from AuthSession, then turns the
 * map into a request body with HttpClientManager. It passes the API call to subscribe together
 * with a callback object that handles the response. Callbacks built with this presenter can reach
 * its view, while those built without it can only toast or drop the result. The presenter keeps no
 * fields of its own, so calls do not depend on one another's order.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.quatatec.plus.statistic.bombcat2.BombCatConstants
import com.quatatec.plus.statistic.chatroom3.FileUtils2
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.utils.StatUploader

/**
 *Des:基本游戏的Presenter
 */
class CanvasRoomPresenter :
    BasePresenter<BombCatContract.View>(), BombCatContract.Presenter {

    /**
     * 重新调整音频路径
     */
    fun rebaseUrl(url: String): String? {
        // Keeps the url from its first "/" onward and appends it to the audio cache directory, so
        // "abc/a.mp3" becomes the cache dir followed by "/a.mp3". The url must contain "/",
        // because indexOf returns -1 otherwise and substring(-1) throws.
        return FileUtils2.getAudioCacheDir() + url.substring(url.indexOf("/"))
    }

    fun loadCustomerInfo() {
        // Stops on a null id here and on an empty id in the check below, so no request is sent
        // without a logged-in customer.
        val customerId = AuthSession.getCustomerId() ?: return
        if (TextUtils.isEmpty(customerId)) {
            return
        }
        val params = HashMap<String, String>()
        params["customerId"] = customerId
        val body2 = HttpClientManager.toRequestBody(params)
        // FirstChargeDisplayCallback gets this presenter, so the response can reach the view.
        subscribe(
            HttpClientManager.getApiB().getCustomerInfo(body2),
            FirstChargeDisplayCallback(this)
        )
    }

    /**
     * Follows the same steps as loadCustomerInfo, but calls getCustomerStatus and hands the result
     * to FirstChargeBonusCallback.
     */
    fun loadCustomerStatus() {
        val customerId = AuthSession.getCustomerId() ?: return
        if (TextUtils.isEmpty(customerId)) {
            return
        }
        val params = HashMap<String, String>()
        params["customerId"] = customerId
        val body2 = HttpClientManager.toRequestBody(params)
        subscribe(
            HttpClientManager.getApiB().getCustomerStatus(body2),
            FirstChargeBonusCallback(this)
        )
    }

    fun reportViewCustomer(viewCustomerId: String, roomId: String?) {
        // Uses a fastjson JSONObject instead of a String map because roomType is an Int and roomId
        // may be null.
        val params = JSONObject()
        params["viewCustomerId"] = viewCustomerId
        params["loginCustomerId"] = AuthSession.getCustomerId()
        params["roomId"] = roomId
        // Every view report sent from this presenter uses room type 3.
        params["roomType"] = 3
        val body2 = HttpClientManager.toRequestBody(params)
        // The callback also keeps the viewed id and the room id, so it can use them once the
        // response arrives.
        subscribe(
            HttpClientManager.getApiD().reportViewCustomer(body2),
            ViewRoomCallback(this, viewCustomerId, roomId)
        )
    }

    /**
     * Unlike loadCustomerInfo, this does not check for a missing customer id before building the
     * body.
     */
    override fun joinGame(roomId: String, roomChannel: String, gameType: String) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        val customerId = AuthSession.getCustomerId()
        map["customerId"] = customerId
        map["gameType"] = gameType
        map["roomChannel"] = roomChannel
        // Sends the session's sex value as text.
        map["sex"] = AuthSession.getSex().toString()
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().joinGame(body2),
            JoinGameCallback(this)
        )
    }

    /**
     * Only roomId goes to the server, through the same leaveRoomById call that leaveRoom uses.
     * seatNum goes only to RemoveSeatCallback, so the two methods differ only in how the response
     * is handled.
     */
    override fun removeSeat(roomId: String, seatNum: Int) {
        subscribe(
            HttpClientManager.getApiD().leaveRoomById(roomId),
            RemoveSeatCallback(this, seatNum)
        )
    }

    /**
     * MemberNumCallback is built without the presenter, so the result does not reach the view.
     */
    override fun updateMemberNum(roomId: String, memberNum: String) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        val customerId = AuthSession.getCustomerId()
        map["customerId"] = customerId
        map["memberNum"] = memberNum
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().updateMemberNum(body2),
            MemberNumCallback()
        )
    }

    /**
     * Uses the same endpoint as removeSeat, but SeatUserCallback handles the response.
     */
    override fun leaveRoom(roomId: String) {
        subscribe(
            HttpClientManager.getApiD().leaveRoomById(roomId),
            SeatUserCallback(this)
        )
    }

    /**
     * Passes the literal "1", the session id and a gameType that may be null. FocusCallback2 gets
     * no presenter.
     */
    fun queryGameRecord(gameType: String?) {
        subscribe(
            HttpClientManager.getApiF().queryGameRecord(
                "1", AuthSession.getCustomerId(),
                gameType
            ),
            FocusCallback2()
        )
    }

    /**
     * The game type comes from BombCatConstants.GameTypeManager, not from the caller. The quiet
     * callback gets no presenter, so a successful result does not update the view.
     */
    override fun takeSeat(roomId: String, seatNum: Int) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        val customerId = AuthSession.getCustomerId()
        map["customerId"] = customerId
        map["seatNum"] = seatNum.toString()
        map["gameType"] = BombCatConstants.GameTypeManager.getGameType().toString()
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().takeSeat(body2),
            CanvasSeatInfoQuietCallback()
        )
    }

    /**
     * Builds the same body as takeSeat but calls leaveSeat, and CanvasReadyCallback gets this
     * presenter.
     */
    override fun leaveSeat(roomId: String, seatNum: Int) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        val customerId = AuthSession.getCustomerId()
        map["customerId"] = customerId
        map["seatNum"] = seatNum.toString()
        map["gameType"] = BombCatConstants.GameTypeManager.getGameType().toString()
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().leaveSeat(body2),
            CanvasReadyCallback(this)
        )
    }

    /**
     * Only customerId is sent. The bean passed in goes to NobleWearCallback together with this
     * presenter.
     */
    fun sendUserCard(customerId: String, bean: LiveUserCardBean?, roomId: String?) {
        val map = HashMap<String, String>()
        map["customerId"] = customerId
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().requestUserCard(body2),
            NobleWearCallback(this, bean)

        )
    }

    /**
     * operateType is sent in the body and also handed to TextToastObserver.
     */
    override fun setViewerOperation(roomId: String, viewCustomerId: String, operateType: String) {
        val map = HashMap<String, String>()
        map["loginCustomerId"] = AuthSession.getCustomerId()
        map["roomId"] = roomId
        map["viewCustomerId"] = viewCustomerId
        map["operateType"] = operateType
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().setViewerOperation(body2),
            TextToastObserver(operateType)
        )
    }

    /**
     * value is sent as "state", and the callback also gets value, nickName and customerId. roomId
     * appears only in the body.
     */
    fun setPlayerState(roomId: String, customerId: String, nickName: String, value: Int) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["customerId"] = customerId
        map["state"] = value.toString()
        val body2 = HttpClientManager.toRequestBody(map)
        subscribe(
            HttpClientManager.getApiD().setCustomerState(body2),
            RoomAdminStatusCallback(value, nickName, customerId)
        )
    }

    /**
     * Uses a JSONObject so the id list can be sent as a JSON array. The dialog goes to the
     * callback so the response can act on it.
     */
    fun inviteUsers(targetCustomerIds: ArrayList<String>, dialog: Dialog) {
        val jsonObject = JSONObject()
        jsonObject["customerId"] = AuthSession.getCustomerId()
        jsonObject["targetCustomerIds"] = targetCustomerIds
        val body2 = HttpClientManager.toRequestBody(jsonObject)
        subscribe(
            HttpClientManager.getApiF().inviteUsers(body2),
            FollowStatusDialogCallback(this, dialog)
        )
    }

    /**
     * Builds the map, including the sender from StatUploader.buildSendUser, before checking for an
     * empty list. toRequestBody2 is used because the values are not strings.
     */
    fun sendGiftList(listNet: List<Map<String?, Any?>>) {
        val paramsMap = HashMap<String, Any>()
        paramsMap["paramList"] = listNet
        val sendUser = StatUploader.buildSendUser()
        paramsMap["sendUser"] = sendUser
        // An empty gift list returns here, so no request is sent, although buildSendUser has
        // already run.
        if (listNet.size == 0) {
            return
        }
        val body2 = HttpClientManager.toRequestBody2(paramsMap)
        subscribe(
            HttpClientManager.getApiD().sendGiftList(body2),
            ChatClearCallback()
        )
    }

    /**
     * The body always carries shareType "11", whatever shareType argument is passed, and the
     * roomId argument is sent under the key roomChannel.
     */
    override fun shareRoom(shareType: String, roomId: String) {
        val map = HashMap<String, String>()
        map["shareType"] = "11"
        map["roomChannel"] = roomId
        map["loginCustomerId"] = AuthSession.getCustomerId()
        val body = HttpClientManager.toRequestBody(map)
        subscribe(HttpClientManager.getApiD().shareRoom(body), GameShareRoomCallback(this))
    }

    /**
     * Sends the seat number and type as strings. ErrorToastObserver handles the response.
     */
    override fun updateSeatType(roomId: String, seatNum: Int, type: Int) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["seatNum"] = seatNum.toString()
        map["type"] = type.toString()
        val params2 = HttpClientManager.toRequestBody(map)
        subscribe(HttpClientManager.getApiD().setSeatType(params2), ErrorToastObserver())
    }

    override fun recordRoundResult(customerId: String, roomId: String, roundId: Int, seatNum: Int, price: String?) {
        val map = HashMap<String, String>()
        map["customerId"] = customerId
        map["roomId"] = roomId
        map["roundId"] = roundId.toString()
        map["seatNum"] = seatNum.toString()
        // A null price is sent as an empty string, so the key is always present.
        map["price"] = price ?: ""
        val params2 = HttpClientManager.toRequestBody(map)
        // VoidResultObserver ignores success and only toasts an error message.
        subscribe(HttpClientManager.getApiD().recordRoundResult(params2), VoidResultObserver())
    }

    fun onRoomClosed(roomId: String) {}
}
