/*
 * Presenter for inviting friends into a game room and for creating rooms. Each send…Invite method
 * builds a business message holding a distinct content type and the room id, turns it to JSON, and
 * sends it to the friend's customerId through ImMessageSender with a fixed invitation text.
 * showInviteCandidates spreads those sends over time by pairing the candidate list with a 300 ms
 * timer and handing each pair to GameStartObserver2. createRoom posts the room settings and lets
 * RoomCallback handle the answer.
 */
package com.quatatec.plus.statistic.game

import com.garrolia.pick.im.model.BusinessMessageBean
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.plus.statistic.contract.InviteFriendContract
import com.quatatec.plus.statistic.gift2.GsonUtil
import com.quatatec.plus.statistic.message.ImMessageSender
import com.cybetra.yami.common.base.BasePresenter
import com.cybetra.yami.common.http.HttpClientManager
import com.cybetra.yami.common.utils.VoiceUtils
import com.cybetra.yami.ui.game.activity.CreateRoomInfo
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean
import okhttp3.RequestBody
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GameInvitePresenter : BasePresenter<InviteFriendContract.View>(),
    InviteFriendContract.Presenter {

    /**
     * The room id travels only inside the JSON payload, and the content type is the only field
     * that differs between the invite methods; the text argument is a fixed string.
     */
    internal fun sendBalloonCatInvite(roomId: String, fans: AttentionAndFansBean){
        val msg = BusinessMessageBean()
        msg.setContentType(5)
        msg.setRoomId(roomId)
        ImMessageSender.sendMessage(ImMessageSender.buildBusinessTextMessage(fans.customerId,
            "我正在玩闪弹猫，快来和我一起玩。",
            GsonUtil.toJson(msg)), null)
    }

    internal fun sendDrawGuessInvite(roomId: String, fans: AttentionAndFansBean) {
        val msg = BusinessMessageBean()
        msg.setContentType(1)
        msg.setRoomId(roomId)
        ImMessageSender.sendMessage(ImMessageSender.buildBusinessTextMessage(fans.customerId,
            "我正在玩你画我猜，快来和我一起玩。",
            GsonUtil.toJson(msg)), null)
    }

    internal fun sendSayGuessInvite(roomId: String, fans: AttentionAndFansBean){
        val msg = BusinessMessageBean()
        msg.setContentType(4)
        msg.setRoomId(roomId)
        ImMessageSender.sendMessage(ImMessageSender.buildBusinessTextMessage(fans.customerId,"我正在玩你说我猜，快来和我一起玩。",GsonUtil.toJson(msg)), null)
    }

    internal fun sendUndercoverInvite(roomId: String, fans: AttentionAndFansBean) {
        val msg = BusinessMessageBean()
        msg.setContentType(2)
        msg.setRoomId(roomId)
        ImMessageSender.sendMessage(ImMessageSender.buildBusinessTextMessage(fans.customerId, "我正在玩谁是卧底，快来和我一起玩。", GsonUtil.toJson(msg)), null)
    }

    internal fun sendWerewolfInvite(roomId: String, fans: AttentionAndFansBean) {
        val msg = BusinessMessageBean()
        msg.setContentType(3)
        msg.setRoomId(roomId)
        ImMessageSender.sendMessage(ImMessageSender.buildBusinessTextMessage(fans.customerId, "我正在玩狼人杀，快来和我一起玩。", GsonUtil.toJson(msg)), null)
    }

    override fun showInviteCandidates(room: CanvasRoomVo, list: Collection<AttentionAndFansBean>) {
        // Loading is shown first and is not hidden in this method. With three candidates the zip
        // emits at about 300, 600 and 900 ms, then completes, because zip stops when the shorter
        // source runs out; an empty list completes at once with nothing emitted. Results reach
        // GameStartObserver2 on the main thread. The subscription is added to subscriptions only
        // when that set is not null.
        showLoading(null, false)
        // Pair each candidate with a 300 ms tick so the invites go out one after another
        Observable.zip(Observable.from(list), Observable.interval(300, TimeUnit.MILLISECONDS), FansMerger()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GameStartObserver2(this, room))
            .let { subscriptions?.add(it) }
    }

    internal fun sendBilliardInvite(roomId: String, fans: AttentionAndFansBean) {
        val msg = BusinessMessageBean()
        msg.setContentType(6)
        msg.setRoomId(roomId)
        ImMessageSender.sendMessage(ImMessageSender.buildBusinessTextMessage(fans.customerId, "我正在玩桌球，快来和我一起玩。", GsonUtil.toJson(msg)), null)
    }

    fun createRoom(roomInfo:CreateRoomInfo?)
    {
        // The capacity of 6 matches the six entries. A missing field falls back to a default:
        // empty title, sex 1, memberNum 0, allowStranger 1 and gameType 1. A null roomInfo sends
        // all of these defaults.
        val requestMap = HashMap<String, Any>(6)
        requestMap["roomTitle"] = roomInfo?.roomTitle?:""
        // The customerId always comes from VoiceUtils, never from roomInfo.
        requestMap["customerId"] = VoiceUtils.getUserId();
        requestMap["sex"] = roomInfo?.sex?:1
        requestMap["memberNum"] = roomInfo?.memberNum?:0
        requestMap["allowStranger"] = roomInfo?.allowStranger?:1
        requestMap["gameType"] = roomInfo?.gameType?:1
        val body: RequestBody = HttpClientManager.toObjectRequestBody(requestMap)
        // The request goes through the base presenter's subscribe, and RoomCallback receives this
        // presenter to report the result.
        subscribe(HttpClientManager.getApiD().createGameRoom(body),RoomCallback(this))
    }
}
