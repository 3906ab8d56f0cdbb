/*
 * Turns user actions in a wolf game room into API requests. Each method fills a HashMap or
 * fastjson JSONObject, converts it with HttpClientManager.toRequestBody, or toRequestBody2 for
 * maps with non-string values, and subscribes the call on the ApiB, ApiD or ApiF service with a
 * result callback. Most methods take the logged-in customer from AuthSession rather than from a
 * parameter. Some callbacks receive this presenter, while others get only the values they need,
 * such as a dialog or the requested state. No state is kept between calls.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import android.text.TextUtils

import com.alibaba.fastjson.JSONObject
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.AuthSession
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.live.utils.StatUploader

class WolfRoomPresenter : BasePresenter<RoomGameContract.View2>(), CanvasContract.Presenter {
  /**
   * Sends operateUser from the logged-in user toward viewCustomerId. operateType goes into the
   * body and is also given to TextToastObserver, which compares it in onNext.
   */
  override fun enterRoom(roomId: String, viewCustomerId: String, operateType: String) {
    val map = HashMap<String, String>()
    map["loginCustomerId"] = AuthSession.getCustomerId()
    map["roomId"] = roomId
    map["viewCustomerId"] = viewCustomerId
    map["operateType"] = operateType
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().operateUser(requestBody), TextToastObserver(operateType))
  }

  // Skipped when no user is logged in
  fun loadUserInfo() {
    val customerId = AuthSession.getCustomerId()
    if (TextUtils.isEmpty(customerId)) {
      return
    }
    val map = HashMap<String, String>()
    map["customerId"] = customerId
    val requestBody = HttpClientManager.toRequestBody(map)
    // First-charge data comes from ApiB, while the room actions use ApiD. FirstChargeCallback
    // receives this presenter for the result.
    subscribe(HttpClientManager.getApiB().queryFirstCharge(requestBody), FirstChargeCallback(this))
  }

  // Skipped when no user is logged in
  fun loadUserProfile() {
    val customerId = AuthSession.getCustomerId()
    if (TextUtils.isEmpty(customerId)) {
      return
    }
    val map = HashMap<String, String>()
    map["customerId"] = customerId
    val requestBody = HttpClientManager.toRequestBody(map)
    // This mirrors loadUserInfo but queries the first-charge bonus and answers through
    // FirstChargeBonusCallback2.
    subscribe(HttpClientManager.getApiB().queryFirstChargeBonus(requestBody), FirstChargeBonusCallback2(this))
  }

  fun reportRoomView(viewCustomerId: String, roomId: String?) {
    // A JSONObject is used instead of a string map so that roomType can be the number 3 and roomId
    // can be nullable. The callback receives viewCustomerId and roomId as well as this presenter.
    val param = JSONObject()
    param["viewCustomerId"] = viewCustomerId
    param["loginCustomerId"] = AuthSession.getCustomerId()
    param["roomId"] = roomId
    param["roomType"] = 3
    val requestBody = HttpClientManager.toRequestBody(param)
    subscribe(HttpClientManager.getApiD().reportRoomView(requestBody), ViewRoomCallback(this, viewCustomerId, roomId))
  }

  override fun changeSeat(roomId: String, seatNum: Int) {
    // Moves the logged-in user to seatNum, which is sent as text, so 4 becomes "4".
    // SeatInfoRelayObserver receives this presenter.
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    map["seatNum"] = seatNum.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().changeSeat(requestBody), SeatInfoRelayObserver(this))
  }

  override fun setRoomMode(roomId: String, roundId: Int, seatNum: Int) {
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    map["roundId"] = roundId.toString()
    // The seatNum argument is sent under the key size, next to roundId. Success is ignored, and
    // errors are shown as toasts by ErrorToastObserver.
    map["size"] = seatNum.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().setRoundInfo(requestBody), ErrorToastObserver())
  }

  override fun payForSeat(roomId: String, gameType: String, seatNum: Int, extra: Int) {
    // Sends the seat choice with gameType to selectGameSeat. The SeatInfoCallback here holds no
    // reference to this presenter.
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    map["gameType"] = gameType
    map["seatNum"] = seatNum.toString()
    map[""] = extra.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().selectGameSeat(requestBody), SeatInfoCallback())
  }

  override fun takeSeat(roomId: String, seatNum: Int) {
    // Builds the same body as changeSeat but posts it to takeSeat, and passes the result to
    // SeatInfoIgnoreObserver.
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    map["seatNum"] = seatNum.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().takeSeat(requestBody), SeatInfoIgnoreObserver())
  }

  fun loadUserCard(customerId: String, bean: LiveUserCardBean?, roomId: String?) {
    // Only customerId goes into the body. The bean is handed to NobleWearCallback together with
    // this presenter.
    val map = HashMap<String, String>()
    map["customerId"] = customerId
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().getUserCard(requestBody), NobleWearCallback(this, bean))
  }

  fun updateMemberNum(roomId: String, memberNum: String) {
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    // memberNum is sent as the text it arrives in. MemberNumCallback is created without any
    // arguments.
    map["memberNum"] = memberNum
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().updateMemberNum(requestBody), MemberNumCallback())
  }

  override fun followUser(roomId: String, roomChannel: String, gameType: String) {
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    map["gameType"] = gameType
    map["roomChannel"] = roomChannel
    // The logged-in user's sex comes from AuthSession and is converted to text because the map
    // holds only strings. The request goes to startGame, and GameStartCallback receives this
    // presenter.
    map["sex"] = AuthSession.getSex().toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().startGame(requestBody), GameStartCallback(this))
  }

  fun inviteUsers(targetCustomerIds: ArrayList<String>, dialog: Dialog) {
    val param = JSONObject()
    param["customerId"] = AuthSession.getCustomerId()
    // The list is stored as a value, so fastjson writes it as a JSON array of ids. The dialog is
    // carried to FollowStatusCallback2 for the result.
    param["targetCustomerIds"] = targetCustomerIds
    val requestBody = HttpClientManager.toRequestBody(param)
    subscribe(HttpClientManager.getApiF().getFollowStatus(requestBody), FollowStatusCallback2(this, dialog))
  }

  fun sendGiftList(listNet: List<Map<String, Any>>) {
    val map = HashMap<String, Any>()
    map["paramList"] = listNet
    // buildSendUser supplies the sender entry that travels with the gift parameters.
    val user = StatUploader.buildSendUser()
    map["sendUser"] = user
    // An empty listNet returns here, so no request is sent.
    if (listNet.size == 0) {
      return
    }
    // toRequestBody2 is used because the map holds a list and an object rather than strings.
    val requestBody = HttpClientManager.toRequestBody2(map)
    subscribe(HttpClientManager.getApiD().sendGift(requestBody), GiftSendCallback())
  }

  fun updateSeatState(roomId: String, customerId: String, nickName: String, state: Int) {
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = customerId
    map["state"] = state.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    // The body matches GameSettingPresenter.updateSeatState. Here, though, state, nickName and
    // customerId are handed to RoomManagerCallback.
    subscribe(HttpClientManager.getApiD().updateSeatState(requestBody), RoomManagerCallback(state, nickName, customerId))
  }

  fun changeSeatType(roomId: String, seatNum: Int, type: Int) {
    // Unlike the seat moves above, no customerId is sent, only the room, seat and type. Errors are
    // shown as toasts.
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["seatNum"] = seatNum.toString()
    map["type"] = type.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().changeSeatType(requestBody), ErrorToastObserver())
  }

  // Maps the client share type to the server's share type
  override fun shareRoom(shareType: String, roomId: String) {
    val map = HashMap<String, String>()
    // Only "1" and "2" are mapped, to "7" and "8". Any other type, such as "3", sends no
    // shareType, whereas ShareRoomPresenter maps six types.
    when (shareType) {
      "1" -> map["shareType"] = "7"
      "2" -> map["shareType"] = "8"
    }
    map["roomChannel"] = roomId
    map["loginCustomerId"] = AuthSession.getCustomerId()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().getShareInfo(requestBody), GameShareCallback3(this))
  }

  override fun setSeatType(roomId: String, roundId: Int, seatNum: Int, answerId: Int) {
    // Posts round, seat and answer ids to submitAnswer as text for the logged-in user.
    // VoidResultObserver handles the response.
    val map = HashMap<String, String>()
    map["roomId"] = roomId
    map["customerId"] = AuthSession.getCustomerId()
    map["roundId"] = roundId.toString()
    map["seatNum"] = seatNum.toString()
    map["answerId"] = answerId.toString()
    val requestBody = HttpClientManager.toRequestBody(map)
    subscribe(HttpClientManager.getApiD().submitAnswer(requestBody), VoidResultObserver())
  }

  override fun leaveRoom(roomId: String) {
    // roomId is passed straight to the API method instead of in a request body.
    // SeatInfoListRelayObserver receives this presenter.
    subscribe(HttpClientManager.getApiD().leaveRoom(roomId), SeatInfoListRelayObserver(this))
  }

  fun loadGameConfig(roomId: String?) {
    // Calls queryFocus on ApiF with the fixed first argument "1", the logged-in customer and
    // roomId, which may be null.
    subscribe(HttpClientManager.getApiF().queryFocus("1", AuthSession.getCustomerId(), roomId), FocusObserver())
  }
}
