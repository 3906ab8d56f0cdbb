/*
 * Declares a live game's view and presenter: the presenter joins or starts a game by id, type and
 * user; the view shows launch data or the stop.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;

public interface LiveGameContract {

    interface LiveGameView extends BaseView {
        void showGameLaunch(LiveGameLaunchBean bean);

        void onGameStop();
    }

    interface LiveGamePresenter {
        void joinGame(String gameId, int gameType, String userId);

        void startGame(String gameId, int gameType, String userId);
    }
}
