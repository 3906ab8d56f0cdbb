/*
 * Declares a PK dialog view that shows an invite result, a room list and the PK config, using
 * beans from the live dialog and model packages.
 */
package com.quatatec.plus.statistic.contract2;

import java.util.List;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;
import com.cybetra.yami.common.base.BaseView;

public interface PkContract {

    interface View extends BaseView {
        void showInviteResult(PartyPKInviteRet ret);

        void showRooms(List<PartyPKCollectRoomInfo> rooms);

        void showPkConfig(ChatRoomPkConfigBean bean);
    }
}
