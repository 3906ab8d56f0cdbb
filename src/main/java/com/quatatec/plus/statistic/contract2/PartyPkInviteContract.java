/*
 * Declares the party PK invite view, which shows invite results and a room list. It also declares
 * a presenter that sends an invite to a room or removes one by the invited user's id.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;

import java.util.List;

public interface PartyPkInviteContract {

    interface View2 extends BaseView {


    
        void showInviteResult(PartyPKInviteRet value);

        void showRoomList(List<LiveRoomBean> value);
    }

    interface Presenter {

        /**
         * The invite is identified by the invited user's id alone.
         */
        void removeInvite(String sInvitedUId);

        /**
         * The inviter's room code and the invited uid come first, followed by stage, cover and
         * title.
         */
        void sendInviteToRoom(String sInviterRoomCode, String sInvitedUId, String sStageId, String coverUrl, String title);
    }
}
