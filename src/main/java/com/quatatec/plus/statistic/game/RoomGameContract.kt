package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import org.jetbrains.annotations.NotNull
import com.quatatec.plus.statistic.annotations.Nullable2
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

interface RoomGameContract {
    interface Presenter {
        fun startGame(@NotNull roomId: String, @NotNull roomType: String, @NotNull gameId: String)

        fun standUpFromSeat(@NotNull roomId: String, gameId: Int)

        fun resetSeatState(@NotNull roomId: String, gameId: Int)

        fun loadRoomStatus(@NotNull roomId: String)

        fun shareRoomToChannel(@NotNull roomId: String, @NotNull shareInfo: String)

        fun reportRoundResult(
            @NotNull roomId: String,
            gameId: Int,
            roundId: Int,
            roomChannel: Int,
        )

        fun operateViewer(
            @NotNull roomId: String,
            @NotNull gameId: String,
            @NotNull roundId: String,
        )
    }

    interface View2 : BaseView {
        fun onRoomLoaded(@Nullable2 room: CanvasRoomVo?)

        fun onSeatInfoLoaded(@Nullable2 seatInfo: CanvasSeatInfoVo?)

        fun onShareLoaded(@Nullable2 share: GameShareBean?)

        fun onUserCardLoaded(@NotNull card: LiveUserCardBean)

        fun onFirstChargeLoaded(@Nullable2 charge: DisplayFirstCharge?)

        fun onFirstChargeBonusLoaded(@NotNull bonus: FirstChargeBonus)

        fun onOperationResult(@Nullable2 message: String?, code: Int)

        fun onFollowResult(@NotNull statusList: List<FollowStatus>, @NotNull dialog: Dialog)

        fun onSeatsLoaded(@NotNull seats: List<CanvasSeatInfoVo>)
    }
}
