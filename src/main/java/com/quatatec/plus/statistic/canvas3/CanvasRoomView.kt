/*
 * Declares the view side of a canvas room: callbacks to show or refresh seat lists, run a
 * countdown, update seats and selection by customer id, set game and room state, show messages and
 * loading, and ask for a room password through a Boolean callback. onKickUser carries the EventBus
 * Subscriber tag "event_click_room_kick_user".
 */
package com.quatatec.plus.statistic.canvas3

import android.view.View
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import org.simple.eventbus.Subscriber

interface CanvasRoomView {

    fun showCountdown(seconds: Int)

    fun onSeatNumChanged(seatNum: Int)

    //进入房间
    fun onEnterRoom()
    //离开房间
    fun onLeaveRoom()

    //点击游戏设置按钮
    fun onClickGameUserCountSetting(view: View)

    //展示成员列表，默认画布显示成员列表
    fun showSeatList(seatList: List<CanvasSeatInfoVo>)

    //开始游戏
    fun startCountdown()

    //刷新所有成员的信息及状态
    fun refreshSeatList(seatList: List<CanvasSeatInfoVo>?)

    //关闭房间
    fun closeRoom()

    //要求输入房间密码
    fun requestRoomPassword(warn: String, enter: (Boolean) -> Unit)

    //踢人
    @Subscriber(tag = "event_click_room_kick_user")
    fun onKickUser(userId: String)

    //拉黑某人
    fun onHoldUser(customerId: String)

    //设置游戏状态
    fun setGameState(state: Int)

    //更新某人就位状态
    fun updateUserSeat(customerId: String?, newSeatNum: Int)

    //判断用户是否在房间中
    fun isCustomerInRoom(customerId: String): Boolean

    //更新用户选中状态
    fun updateUserSelected(customerId: String?, selected: Boolean)

    //展示顶部信息栏
    fun showSeatMessage(seatNum: Int, msg: String)

    //初始化房间
    fun bindRoom(room: CanvasRoomVo?)

    //是否展示Loading弹窗
    fun setLoading(loading: Boolean)

    //设定房间状态
    fun setRoomStatus(roomStatus: Int)

    //展示提示
    fun showToast(msg: String)

    /**
     * Unlike refreshSeatList, takes no list, so an implementer must redraw from seat data it
     * already holds.
     */
    fun refreshSeats()

    //重置View
    fun resetView()

}
