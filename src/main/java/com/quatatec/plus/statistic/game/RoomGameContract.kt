package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import com.quatatec.plus.statistic.annotations.NonNull2
import com.quatatec.plus.statistic.annotations.Nullable2
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

interface RoomGameContract {
    interface Presenter {
        fun startGame(@NonNull2 roomId: String, @NonNull2 roomType: String, @NonNull2 gameId: String)

        fun standUpFromSeat(@NonNull2 roomId: String, gameId: Int)

        fun resetSeatState(@NonNull2 roomId: String, gameId: Int)

        fun loadRoomStatus(@NonNull2 roomId: String)

        fun shareRoomToChannel(@NonNull2 roomId: String, @NonNull2 shareInfo: String)

        fun reportRoundResult(
            @NonNull2 roomId: String,
            gameId: Int,
            roundId: Int,
            roomChannel: Int,
        )

        fun operateViewer(
            @NonNull2 roomId: String,
            @NonNull2 gameId: String,
            @NonNull2 roundId: String,
        )
    }

    interface View2 : BaseView {
        fun onRoomLoaded(@Nullable2 room: CanvasRoomVo?)

        fun onSeatInfoLoaded(@Nullable2 seatInfo: CanvasSeatInfoVo?)

        fun onShareLoaded(@Nullable2 share: GameShareBean?)

        fun onUserCardLoaded(@NonNull2 card: LiveUserCardBean)

        fun onFirstChargeLoaded(@Nullable2 charge: DisplayFirstCharge?)

        fun onFirstChargeBonusLoaded(@NonNull2 bonus: FirstChargeBonus)

        fun onOperationResult(@Nullable2 message: String?, code: Int)

        fun onFollowResult(@NonNull2 statusList: List<FollowStatus>, @NonNull2 dialog: Dialog)

        fun onSeatsLoaded(@NonNull2 seats: List<CanvasSeatInfoVo>)
    }
}
