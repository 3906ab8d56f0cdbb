/*
 * Declares the callbacks a five-in-a-row room screen gets from its presenter: results of joining
 * the room, the seats, the room attributes and a user card, plus a message to add.
 */
package com.cybetra.yami.ui.game.presenter;

import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.vo.BilliardsRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_fivechess.ui.FivechessRoomAttr;
import com.quatatec.plus.statistic.game.GameRoomView;

import java.util.List;

/**
 * What FivechessPresenter's requests show in the five-in-a-row room (game type 7).
 */
public interface FivechessContract {

    interface View extends GameRoomView {
        void joinDrawGameSuccess(BilliardsRoomVo vo);

        /**
         * The server's message and code reach the screen so it can react to a failed join itself;
         * the other requests only toast on failure.
         */
        void onJoinDrawGameFailed(String message, int code);

        void getSeatListSuccess(List<CanvasSeatInfoVo> data);

        void onSeatSuccess(CanvasSeatInfoVo bean);

        void getRoomAttrSuccess(FivechessRoomAttr bean);

        void updateUserCardView(LiveUserCardBean liveUserCardBean);

        void addMessage(BaseBean message);
    }
}
