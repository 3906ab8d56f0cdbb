/*
 * Contract between a wolf game room screen and its presenter. The view receives the results of
 * room requests: votes, seats, room data and attributes, share data, user cards, first-charge
 * offers, player and seat state, follow status, and room errors. The presenter exposes the user
 * actions that start those requests. Ids travel as strings and seat numbers as Int.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog

import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.lib_component_common.vo.VoteListBean
import com.quatatec.lib_component_common.vo.WolfRoomVo
import com.quatatec.lib_component_wolf.ui.WolfRoomAttr
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

interface WolfContract {

    interface View : BaseView {
        fun showVoteList(list: List<VoteListBean>?)
        fun showSeatInfo(bean: CanvasSeatInfoVo?)
        fun showRoomInfo(room: WolfRoomVo?)
        fun showRoomAttr(atrs: WolfRoomAttr?)
        fun showShare(gameShare: GameShareBean?)
        fun showUserCard(userCardBean: LiveUserCardBean)
        fun showFirstCharge(displayFirstCharge: DisplayFirstCharge?)
        fun showFirstChargeBonus(bonus: FirstChargeBonus)
        fun showPlayerState(customerId: String?, state: Int)
        /**
         * The caller passes the list together with a type value. The contract does not fix what
         * the values mean.
         */
        fun showSeatList(list: List<CanvasSeatInfoVo>, type: Int)
        /**
         * The Dialog is passed along with the statuses so the view can act on the dialog that
         * asked for them.
         */
        fun showFollowDialog(followStatusList: List<FollowStatus>, dialog: Dialog)
        /**
         * Receives the failure message and numeric code of a room request. The message may be
         * null.
         */
        fun showRoomError(msg: String?, code: Int)
    }

    interface Presenter {
        fun takeSeat(roomId: String, seatNum: Int)

        fun submitAnswer(roomId: String, roundId: Int, seatNum: Int, answerId: Int)

        fun shareRoom(shareType: String, roomId: String)

        fun sendOperateCommand(commandType: String, roomId: String, customerId: String)

        fun joinGame(type: String, roomId: String, customerId: String)

        /**
         * kickSeat and selectSeat identify the target by customerId and take no roomId, unlike the
         * other seat actions.
         */
        fun kickSeat(customerId: String, seatNum: Int)

        fun selectSeat(customerId: String, seatNum: Int)

    }
}
