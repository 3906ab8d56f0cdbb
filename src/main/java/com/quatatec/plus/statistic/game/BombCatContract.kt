/*
 * Declares the two sides of a room screen's contract. The presenter sends seat, room, share, round
 * and viewer requests keyed by room id, and the view receives the resulting room info, seat users,
 * follow status, first-charge data and share data to show.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_bombcat.vo.BombCatRoomVo
import com.quatatec.lib_component_bombcat.vo.BombCatSeatUserVO
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

/**
 * Groups the two interfaces, so implementations name them as BombCatContract.View and
 * BombCatContract.Presenter.
 */
interface BombCatContract {
    interface View : BaseView {


        fun showUserCard(userCard: LiveUserCardBean)

        fun takeSeat(roomName: String?, seatNum: Int)

        fun refreshRoom()

        fun showRoomInfo(info: BombCatRoomVo?)

        fun showSeatUsers(seatUserInfo: List<BombCatSeatUserVO>)

        /**
         * Entries in statusList may be null and followDialog may be absent, so an implementation
         * has to accept both.
         */
        fun showFollowStatus(statusList: List<FollowStatus?>, followDialog: Dialog?)

        fun showFirstCharge(displayFirstCharge: DisplayFirstCharge?)

        fun showFirstChargeBonus(chargeBonus: FirstChargeBonus)

        fun showGameShare(vo: GameShareBean?)

        /**
         * Differs from showSeatUsers only by the extra integer state; the interface does not fix
         * its range.
         */
        fun showSeatUsersForState(data: List<BombCatSeatUserVO>, state: Int)
    }

    interface Presenter {
        fun leaveSeat(roomId: String, seatNum: Int);

        fun shareRoom(location: String, roomId: String);

        fun removeSeat(roomId: String, seatNum: Int);

        fun takeSeat(roomId: String, seatNum: Int);

        /**
         * roundDesc is the only nullable argument; the others identify the room, user, seat and
         * round.
         */
        fun recordRoundResult(
            roomId: String,
            customerId: String,
            seatNum: Int,
            roundNum: Int,
            roundDesc: String?
        )

        fun setViewerOperation(roomId: String, customerId: String, operateType: String)

        fun joinGame(roomId: String, roomChannel: String, paramsKey: String)

        fun updateMemberNum(roomId: String, memberNum: String)

        fun leaveRoom(roomId: String)

        fun updateSeatType(roomId: String, seatNum: Int, type: Int)
    }
}
