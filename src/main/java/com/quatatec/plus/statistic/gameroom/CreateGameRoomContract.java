/*
 * Declares the create-game-room screen's view: it receives the create privilege along with its
 * game type, the created room's info, and toast text.
 */
package com.quatatec.plus.statistic.gameroom;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.game.activity.CreateRoomInfo;
import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean;

public interface CreateGameRoomContract {

    interface GameRoomView extends BaseView {
        void onQueryCreatePrivilege(QueryCreatePrivilegeBean privilege, int gameType);

        void onRoomCreated(CreateRoomInfo roomId);

        void showToast(String msg);
    }
}
