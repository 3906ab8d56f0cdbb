package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.game.activity.CreateRoomInfo;
import com.cybetra.yami.ui.home.bean.GameRoomBean;
import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean;
import java.util.List;

public interface GameRoomContract {

    interface View extends BaseView {
        void joinGame(String roomId, String roomChannel, String gameType);

        void takeSeat(String roomId, int seatNum);

        void setViewerOperation(String roomId, String viewCustomerId, String operateType);

        void leaveSeat(String roomId, int seatNum);

        void submitRoundResult(String roomId, int seatNum, int roundId, int roundNum);

        void leaveRoom(String roomId);

        void onRoomClick(int position, GameRoomBean room);

        void onRoomsLoaded(int page, List<GameRoomBean> result);

        void onDataCleared();

        void onRoomCreated(CreateRoomInfo roomInfo);

        void onCreatePrivilege(QueryCreatePrivilegeBean bean, int gameType);

        void onCreatePrivilegeError(String message);
    }
}
