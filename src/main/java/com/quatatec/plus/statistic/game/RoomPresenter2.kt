/*
 * Builds requests for a game room screen and hands each one to subscribe, together with a callback
 * or observer that handles the response. Most methods put string values into a HashMap, often add
 * the current id from VoiceUtils.getUserId(), convert the map with HttpClientManager.toRequestBody
 * and call getApiB, getApiD or getApiF. reportViewCustomer and inviteCustomers build a fastjson
 * JSONObject instead, and sendGiftList uses toRequestBody2. Several callbacks receive this
 * presenter so they can reach its view. The class declares no fields of its own.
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
import okhttp3.RequestBody

class RoomPresenter2 : BasePresenter<CanvasContract.View2>(), RoomGameContract.Presenter{


    fun queryCustomerInfo() {
        // When TextUtils.isEmpty finds no user id, the method returns without a request, so
        // UserStatusCallback never runs.
        val customerId = VoiceUtils.getUserId()
        if (TextUtils.isEmpty(customerId)) {
            return
        }
        val param = HashMap<String, String>()
        param["customerId"] = customerId
        subscribe(HttpClientManager.getApiB().queryCustomerInfo(HttpClientManager.toRequestBody(param)), UserStatusCallback(this))
    }

    /**
     * All values are sent as strings, and the response goes to RoomInfoObserver, which receives
     * this presenter.
     */
    override fun startGame(roomId: String, roomChannel: String, gameType: String) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["gameType"] = gameType
        params["roomChannel"] = roomChannel
        params["sex"] = VoiceUtils.getSex().toString()
        subscribe(HttpClientManager.getApiD().startGame(HttpClientManager.toRequestBody(params)), RoomInfoObserver(this))
    }

    fun reportViewCustomer(viewCustomerId: String, roomId: String?) {
        val JSONObject = JSONObject();
        JSONObject["viewCustomerId"] = viewCustomerId;
        JSONObject["loginCustomerId"] = VoiceUtils.getUserId();
        JSONObject["roomId"] = roomId;
        // The JSONObject keeps value types, so roomType is sent as the number 3 rather than a
        // string. UserCardObserver also receives the viewed id and the roomId.
        JSONObject["roomType"] = 3;
        val mRequestBody: RequestBody = HttpClientManager.toRequestBody(JSONObject)
        subscribe(HttpClientManager.getApiD().reportViewCustomer(mRequestBody), UserCardObserver(this, viewCustomerId, roomId))
    }

    /**
     * 查询房间座位信息
     * @param roomId 房间id
     */
    override fun loadRoomStatus(roomId: String) {
        // Seat results are forwarded through SeatInfoListForwardObserver, which holds this
        // presenter.
        subscribe(HttpClientManager.getApiD().querySeatInfo(roomId), SeatInfoListForwardObserver(this))
    }

    /**
     * 更新成员数目
     * @param roomId 房间id
     * @param memberNum 在线人数
     */
    fun updateMemberNum(roomId: String, memberNum: String) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["memberNum"] = memberNum
        // MemberNumCallback is built without this presenter or any room data.
        subscribe(HttpClientManager.getApiD().updateMemberNum(HttpClientManager.toRequestBody(params)), MemberNumCallback())
    }

    fun queryCustomerStatus() {
        val customerId = VoiceUtils.getUserId()
        // This uses the same empty-id guard as queryCustomerInfo, but the response goes to
        // UserInfoCallback instead.
        if (TextUtils.isEmpty(customerId)) {
            return
        }
        val param = HashMap<String, String>()
        param["customerId"] = customerId
        subscribe(HttpClientManager.getApiB().queryCustomerStatus(HttpClientManager.toRequestBody(param)), UserInfoCallback(this))
    }

    fun loadRoomSummary(roomId: String?) {
        // The fixed string "1" is sent as the first query argument, and roomId may be null and is
        // passed as is.
        subscribe(HttpClientManager.getApiF().queryRoomInfo("1", VoiceUtils.getUserId(), roomId), FocusCallback())
    }

    /**
     * 更新座位信息
     * @param roomId 房间id
     * @param customerId 用户id
     * @param state      更新状态
     */
    fun updateSeatState(roomId: String, customerId: String, nickName: String, state: Int){
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = customerId
        params["state"] = state.toString()
        // Here customerId comes from the caller rather than VoiceUtils. nickName is not sent; it
        // goes to RoomAdminCallback along with state and customerId.
        subscribe(HttpClientManager.getApiD().updateSeatState(HttpClientManager.toRequestBody(params)), RoomAdminCallback(state, nickName, customerId))
    }

    /**
     * 加载用户卡片
     * @param customerId 用户id
     */
    fun loadUserCard(customerId: String, userCard: LiveUserCardBean?, roomId: String?) {
        val params = HashMap<String, String>()
        params["customerId"] = customerId
        // Only customerId is sent. NobleWearCallback, through its RoomPresenter2 constructor,
        // merges the returned info into userCard and passes the card to view.showUserCard.
        subscribe(HttpClientManager.getApiD().queryNobleWearInfo(HttpClientManager.toRequestBody(params)), NobleWearCallback(this, userCard))
    }

    /**
     * 座位信息：起立
     * @param roomId 房间id
     * @param seatNum   座位号
     */
    override fun standUpFromSeat(roomId: String, seatNum: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["seatNum"] = seatNum.toString()
        // gameType is fixed to "2" here and in resetSeatState. Results go to
        // SeatInfoToastObserver, which takes no presenter.
        params["gameType"] = "2"
        subscribe(HttpClientManager.getApiD().standUp(HttpClientManager.toRequestBody(params)), SeatInfoToastObserver())
    }

    /**
     * 重置座位状态
     * @param roomId 房间id
     * @param seatNum   座位号
     */
    override fun resetSeatState(roomId: String, seatNum: Int) {
        val params = HashMap<String, String>()
        params["roomId"] = roomId
        params["customerId"] = VoiceUtils.getUserId()
        params["seatNum"] = seatNum.toString()
        params["gameType"] = "2"
        // Reset results go to SeatInfoForwardObserver with this presenter, unlike
        // standUpFromSeat's observer.
        subscribe(HttpClientManager.getApiD().resetSeat(HttpClientManager.toRequestBody(params)), SeatInfoForwardObserver(this))
    }

    /**
     * 发送礼物数据
     */
    fun sendGiftList(listNet: List<Map<String, Any>>) {
        // The map holds Any values so that the list of maps and the sender object fit in one body,
        // which is serialized with toRequestBody2.
        val params = HashMap<String, Any>()
        params["paramList"] = listNet
        params["sendUser"] = StatUploader.buildSendUser()

        //列表为空时不调用接口
        if (listNet.size == 0) {
            return
        }
        subscribe(HttpClientManager.getApiD().sendGiftList(HttpClientManager.toRequestBody2(params)), GiftSendCallback())
    }

    /**
     * 操作座位
     * @param roomId 房间id
     * @param viewCustomerId 用户id
     * @param operateType 操作类型
     */
    override fun operateViewer(roomId: String, viewCustomerId: String, operateType: String) {
        val param = HashMap<String, String>()
        param["loginCustomerId"] = VoiceUtils.getUserId()
        param["roomId"] = roomId
        param["viewCustomerId"] = viewCustomerId
        param["operateType"] = operateType
        // operateType is sent in the body and is also handed to TextResultObserver, so the
        // observer receives the requested operation.
        subscribe(HttpClientManager.getApiD().operateViewer(HttpClientManager.toRequestBody(param)), TextResultObserver(operateType))
    }

    fun inviteCustomers(targetCustomerIds: ArrayList<String>, dialog: Dialog) {
        val JSONObject = JSONObject();
        JSONObject["customerId"] = VoiceUtils.getUserId();
        // fastjson stores targetCustomerIds as a list, so it is sent as a JSON array.
        // FollowCustomersCallback receives the dialog along with this presenter.
        JSONObject["targetCustomerIds"] = targetCustomerIds;
        val mRequestBody: RequestBody = HttpClientManager.toRequestBody(JSONObject)
        subscribe(HttpClientManager.getApiF().inviteCustomers(mRequestBody), FollowCustomersCallback(this, dialog))
    }

    /**
     * 分享房间
     * @param shareType
     * @param roomId
     */
    override fun shareRoomToChannel(shareType: String, roomId: String) {
        val params = HashMap<String, String>()
        // The shareType argument is not read, so the body always carries "8", and roomId is sent
        // under the roomChannel key.
        params["shareType"] = "8"
        params["roomChannel"] = roomId
        params["loginCustomerId"] = VoiceUtils.getUserId()
        subscribe(HttpClientManager.getApiD().shareRoom(HttpClientManager.toRequestBody(params)), ShareRoomCallback(this))
    }

    /**
     * 每局上报
     * @param mRoomId
     * @param seatNum
     * @param roundId
     * @param roundNum
     */
    override fun reportRoundResult(mRoomId: String, seatNum: Int, roundId: Int, roundNum: Int) {
        val params = HashMap<String, String>()
        // The counters are sent as decimal strings, so roundNum 3 becomes "3", and the result goes
        // to GameShareObserver.
        params["roomId"] = mRoomId.toString()
        params["seatNum"] = seatNum.toString()
        params["roundId"] = roundId.toString()
        params["roundNum"] = roundNum.toString()
        params["customerId"] = VoiceUtils.getUserId()
        subscribe(HttpClientManager.getApiD().reportRound(HttpClientManager.toRequestBody(params)), GameShareObserver())
    }
}
