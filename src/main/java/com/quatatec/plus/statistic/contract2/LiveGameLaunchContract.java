/*
 * Declares a presenter that sends a game launch for a room, game type and user id, and a view that
 * shows launch data.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;

public interface LiveGameLaunchContract {

    interface LiveGameLaunchView extends BaseView {
        void showGameRoomLaunch(LiveGameLaunchBean launchBean);
    }

    interface LiveGameLaunchPresenter {
        void sendGameLaunch(String roomId, int gameType, String uid);
    }
}
