/*
 * Declares a game user view that lists users, shows launch info and reacts to ready and start,
 * with a presenter that sends room messages and requests a game start; platform ids are varargs.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveUserBean;
import java.util.List;

public interface LiveGameUserContract {

    interface LiveGameUserView extends BaseView {
        void showGameUsers(List<LiveUserBean> data);

        void onGameReady();

        void showGameLaunchInfo(LiveGameLaunchBean bean);

        void onGameStart();
    }

    interface LiveGameUserPresenter {
        void sendGameMessages(String liveId, String... platformId);

        void requestGameStart(String roomId, int gameType, String userId);
    }
}
