/*
 * Declares what the bomb-cat views ask of the room that hosts them: audio and client role,
 * permissions, seats, follows, message input, round events and release. Views hold it as a
 * nullable field and call it when the user acts; for example, BombCatCenterView calls requestSeat
 * when an empty seat is tapped. Every answer comes back through a later call or listener, never as
 * a return value, except hasPermission.
 */
package com.quatatec.lib_component_bombcat.call

import android.app.Dialog
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_common.bean.JoinplayGamesBean

/**
 * 炸弹猫房间 (宿主 Activity) 交给游戏界面的操作: 音频、权限、座位、关注和房间消息
 */
interface BombCatDelegate {

    interface RequestListener {
        /** 权限请求已发出 */
        fun active()
    }

    fun showSettingPopupWindow()

    fun hasPermission(permission: String): Boolean

    /**
     * The listener's active() reports that a request was sent, so callers cannot take it as a
     * grant and should check hasPermission again.
     */
    fun requestPermission(permission: String, listener: RequestListener)

    /** 权限被拒时, 没有空麦位则申请上座 */
    fun requestSeat(seatNum: Int)

    fun enterGame(game: JoinplayGamesBean)

    fun onSeatListChanged(seats: List<BombCatSeatUserVO>)

    fun onRoundStart()

    fun onRoomInfo(room: BombCatRoomVo)

    fun muteAllRemoteAudioStreams(mute: Boolean)

    fun enableLocalAudio(enabled: Boolean)

    /** 1 主播 (上座), 2 观众 */
    fun setClientRole(role: Int)

    fun setInputText(text: String, showEmoji: Boolean)

    fun followCustomer(customerId: String)

    /** 查询结算弹窗里各玩家的关注状态, 结果交给弹窗 */
    fun queryFollowStatus(customerIds: ArrayList<String>, dialog: Dialog)

    fun onReceiveGR020Message(content: String)

    fun onReceiveGR022Message(content: String)

    /** 房主/管理员开关座位: lock 为 true 锁座, false 开座 */
    fun setSeatEnabled(seatNum: Int, lock: Boolean)

    /** 房主清空所有座位 */
    fun clearSeats()

    /** 座上玩家点了准备 */
    fun onPlayerReady()

    /** 禁言/解禁一个用户 (customerId 为空时对全体) */
    fun setUserMuted(customerId: String, muted: Boolean)

    fun release()

    /** 确认弹窗确定后: 上一个拆弹者已没有手牌时, 他的座位禁用 */
    fun onSeatDisabled(seatNum: Int)

    /** 确认弹窗确定后本轮结束 */
    fun onRoundEnd()
}
