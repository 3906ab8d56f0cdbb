/*
 * Declares the contract between the screen and the presenter of a canvas drawing game room. View2
 * extends BaseView and receives display data: words, room and seat info, first-charge offers,
 * share data, user cards, follow results, seat lists and room attributes. Presenter lists the room
 * actions the screen can start, such as entering, sharing, taking or changing seats, following
 * users and paying for seats. In the result handlers shown, server results reach the screen by
 * calling view methods with these names, for example showRoom, showSeatInfo, showSeatList and
 * showSeatError.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.CanvasWordVo
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_guess.ui.GuessRoomAttr
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

/**
 *Des:画板游戏的接口
 */
interface CanvasContract {
    /**
     *Des:画板游戏的View
     */
    interface View2: BaseView {

        fun refreshView()

        /**
         * 显示单词列表
         */
        fun showWords(list: List<CanvasWordVo>)

        /**
         * 显示房间信息
         */
        fun showRoom(roomVo: CanvasRoomVo?)
        /**
         * Takes a nullable value, so implementations must cope with a response that carried no
         * seat data.
         */
        fun showSeatInfo(vo: CanvasSeatInfoVo?)

        /**
         * 首充活动面板
         */
        fun showFirstCharge(firstCharge: DisplayFirstCharge?)

        /**
         * 首充活动
         */
        fun showFirstChargeBonus(firstCharge: FirstChargeBonus)
        fun showShare(shareBean: GameShareBean?)
        fun showUserCard(model: LiveUserCardBean)
        /**
         * Reports a failed seat or room request with the server message, which may be null, and
         * its error code.
         */
        fun showSeatError(msg: String?, code: Int)
        /**
         * Receives the follow results together with the dialog that started the request, so the
         * view can update that same dialog.
         */
        fun showFollowStatus(
            list: List<FollowStatus>,
            followDialog: Dialog
        )

        /**
         * Receives a whole list of seats at once, while showSeatInfo takes a single seat.
         */
        fun showSeatList(data: List<CanvasSeatInfoVo>)
        fun showRoomAttr(attr: GuessRoomAttr)
    }

    /**
     *Des:画板游戏的Presenter
     */
    interface Presenter {

        fun shareRoom(type: String, value: String)
        /**
         * Enters a room identified by its id, its channel and the game type.
         */
        fun enterRoom(roomId: String, roomChannel: String, gameType: String)
        fun takeSeat(roomId: String, seatNum: Int)
        fun leaveRoom(roomId: String)
        fun followUser(roomId: String, toCustomerId: String, toNickName: String)
        /**
         * Moves the current user away from oldSeatNum; the target is passed as the string value,
         * not as a seat number.
         */
        fun changeSeat(value: String, oldSeatNum: Int)

        //设置座位类型
        fun setSeatType(roomId: String, seatNum: Int, type: Int, index: Int)

        //设置房间模式
        fun setRoomMode(roomId: String, modeId: Int, roundTurn: Int)

        //代付座位费用
        fun payForSeat(roomId: String, customerId: String, seatNum: Int, index: Int)
    }
}
