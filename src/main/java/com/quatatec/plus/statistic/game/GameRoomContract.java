/*
 * Pairs the view of a room screen, which gets the room with its errors, seats, room attributes, a
 * user card, a share card and first-charge data, with the presenter actions that screen can start:
 * joining, seating, acting on viewers, sharing, submitting a round result and leaving.
 */
package com.quatatec.plus.statistic.game;

import com.quatatec.lib_component_billiards.ui.BilliardsRoomAttr;
import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.game.bean.GameShareBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;

import java.util.List;

/**
 * What BombCatPresenter and its callbacks ask of the room screen.
 */
public interface GameRoomContract {
    interface View extends BaseView {
        void showBilliardsRoom(BilliardsRoomVo room);

        /**
         * A failed room load reaches the view as both its message and its numeric code.
         */
        void showBilliardsRoomError(String message, int code);

        void showSeats(List<CanvasSeatInfoVo> seats);

        void showRoomAttr(BilliardsRoomAttr attr);

        void onSeatInfoLoaded(CanvasSeatInfoVo seatInfo);

        void showUserCard(LiveUserCardBean userCard);

        void showShare(GameShareBean share);

        void showFirstCharge(DisplayFirstCharge charge);

        void showFirstChargeBonus(FirstChargeBonus bonus);
    }

    /**
     * Every method here returns void, so results come back only through View.
     */
    interface Presenter {
        void joinGame(String roomId, String roomChannel, String gameType);

        void takeSeat(String roomId, int seatNum);

        void setViewerOperation(String roomId, String viewCustomerId, String operateType);

        void leaveSeat(String roomId, int seatNum);

        void shareRoom(String shareType, String roomId);

        void submitRoundResult(String roomId, int seatNum, int roundId, int roundNum);

        void leaveRoom(String roomId);
    }
}
