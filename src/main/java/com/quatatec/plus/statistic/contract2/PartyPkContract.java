/*
 * Declares a party PK view, which shows collected rooms and invite results, and a presenter that
 * sends or cancels an invite.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

import java.util.List;

public interface PartyPkContract {

    interface View2 extends BaseView {

        void showCollectRooms(List<PartyPKCollectRoomInfo> list);

        /**
         * The result type, PartyPKInviteRet, is the same one PartyPkInviteContract's view
         * receives.
         */
        void showInviteResult(PartyPKInviteRet value);
    }

    interface Presenter {

        /**
         * Every argument, including the stage id and target, is a String.
         */
        void sendPkInvite(String sRoomCode, String sStageId, String coverDefaultUrl, String title, String target);

        void cancelInvite();
    }
}
