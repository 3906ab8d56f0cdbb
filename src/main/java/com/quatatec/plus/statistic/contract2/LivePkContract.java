/*
 * Declares a PK view that shows tips, progress with a code, a launch and a PK user, and reports
 * visibility as an int; the presenter handles invites and the end.
 */
package com.quatatec.plus.statistic.contract2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.live.model.LaunchPkBean;
import com.cybetra.yami.ui.live.model.PkUserBean;

public interface LivePkContract {

    interface LivePkView extends BaseView {
        void showPkTip(String msg);

        void showPkProgress(String msg, int code);

        void showLaunchPk(LaunchPkBean bean);

        void showPkUser(PkUserBean pkUserBean);

        int isUserVisible();
    }

    interface LivePkPresenter {
        void onPkEnd();

        void onInvite(String str, int i);
    }
}
