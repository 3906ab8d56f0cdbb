/*
 * Declares the two sides of a room game screen. Presenter methods each take plain ids and numbers
 * and return nothing. View2, built on BaseView, is a set of callbacks that receive loaded rooms,
 * seats, shares, user cards, first-charge data, follow statuses, or an operation message with a
 * code. RoomGamePresenter implements Presenter.
 */
package com.quatatec.plus.statistic.game

import android.app.Dialog
import com.quatatec.lib_component_canvas.messages.vo.FollowStatus
import com.quatatec.lib_component_common.vo.CanvasRoomVo
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable
import com.cybetra.yami.common.base.BaseView
import com.cybetra.yami.ui.game.bean.GameShareBean
import com.cybetra.yami.ui.live.model.LiveUserCardBean
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge
import com.cybetra.yami.ui.user.bean.FirstChargeBonus

interface RoomGameContract {
    interface Presenter {
        fun startGame(@NotNull roomId: String, @NotNull roomType: String, @NotNull gameId: String)

        /**
         * gameId is an Int here, and RoomGamePresenter sends it as the seatNum field.
         */
        fun standUpFromSeat(@NotNull roomId: String, gameId: Int)

        fun resetSeatState(@NotNull roomId: String, gameId: Int)

        fun loadRoomStatus(@NotNull roomId: String)

        fun shareRoomToChannel(@NotNull roomId: String, @NotNull shareInfo: String)

        /**
         * Implementations may rename these parameters; RoomGamePresenter sends roomChannel under
         * the roundNum key.
         */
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
        fun onRoomLoaded(@Nullable room: CanvasRoomVo?)

        fun onSeatInfoLoaded(@Nullable seatInfo: CanvasSeatInfoVo?)

        fun onShareLoaded(@Nullable share: GameShareBean?)

        fun onUserCardLoaded(@NotNull card: LiveUserCardBean)

        fun onFirstChargeLoaded(@Nullable charge: DisplayFirstCharge?)

        fun onFirstChargeBonusLoaded(@NotNull bonus: FirstChargeBonus)

        fun onOperationResult(@Nullable message: String?, code: Int)

        fun onFollowResult(@NotNull statusList: List<FollowStatus>, @NotNull dialog: Dialog)

        fun onSeatsLoaded(@NotNull seats: List<CanvasSeatInfoVo>)
    }
}
