/*
 * Declares a presenter that switches a live room, given three boolean flags, and a view told when
 * done.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;

public interface LiveSwitchContract {

    interface LiveSwitchView extends BaseView {
        void onSwitchDone();
    }

    interface LiveSwitchPresenter {
        void switchLiveRoom(String roomId, int gameType, String launchId, boolean agree, boolean over, boolean ignore);
    }
}
