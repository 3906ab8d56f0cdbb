package com.cybetra.yami.contract.live.game;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveUserBean;

import java.util.List;

/**
 * The game chooser's view: the room's users for an invite, the launch of a game, and a failed load.
 */
public interface LiveGameContract {

    interface View extends BaseView {
        void onUsersLoaded(List<LiveUserBean> users);

        void onGameLaunched(LiveGameLaunchBean bean);

        void onDataError();

        void onRetry();
    }
}
