/*
 * Pairs a view that receives an action status, a user, a token with record id and start and end
 * signals with a presenter that checks, shares and reports user actions.
 */
package com.quatatec.plus.statistic.contract3;

import android.content.Context;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.User;

public interface UserActionContract {
    interface UserActionView extends BaseView {

        void showActionStatus(String s, int action);

        void showActionUser(User user);

        void showActionCount(String agoraToken, int recordId);

        void onActionStart();

        void onActionEnd();

    }

    interface UserActionPresenter {

        void checkUserAction(String userId, String userId12, String userId1);

        /**
         * Takes an Android Context first, tying implementations to the Android framework.
         */
        void shareUserAction(Context bind, String userId, String identity, String action);

        void reportUserAction(String token, String activity, int accountType);


    }
}
