package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.game.activity.CreateRoomInfo;
import com.cybetra.yami.ui.home.bean.QueryCreatePrivilegeBean;

public interface GameRoomContract {

    /**
     * What GameRoomPresenter's callbacks report: the created room and the creation privilege.
     */
    interface View extends BaseView {
        void onRoomCreated(CreateRoomInfo roomInfo);

        void onCreatePrivilege(QueryCreatePrivilegeBean bean, int gameType);

        void onCreatePrivilegeError(String message);
    }
}
