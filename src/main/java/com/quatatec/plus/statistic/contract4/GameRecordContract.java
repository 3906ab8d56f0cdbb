/*
 * Declares a callback that requests a record for a user id and a sex string and sends an invite,
 * and a view that receives a GameLastBean, a MatchGameInfoBean and a UserFollowBean through
 * separate methods.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.model.GameLastBean;
import com.cybetra.yami.ui.home.bean.MatchGameInfoBean;
import com.cybetra.yami.ui.home.bean.UserFollowBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

public interface GameRecordContract {

    interface GameRecordCallback {
        void requestGameRecord(String userId, String sex);

        /**
         * The second argument is a SetPwDialog instance; the first, third and fourth are strings.
         */
        void sendInvite(String dismiss, SetPwDialog isUseEnvelope, String id, String red);
    }

    interface GameRecordView extends BaseView {
        void showGameLast(GameLastBean data);

        void showRecordMatchGame(MatchGameInfoBean data);

        void showRecordFollow(UserFollowBean data);
    }

}
