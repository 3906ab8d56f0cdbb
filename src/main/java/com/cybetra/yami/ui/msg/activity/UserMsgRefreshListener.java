package com.cybetra.yami.ui.msg.activity;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

/**
 * A refresh restarts from page 0, so the next result clears the list before adding.
 */
class UserMsgRefreshListener implements d {
    final UserMsgDynamicActivity activity;

    UserMsgRefreshListener(UserMsgDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j refreshLayout) {
        activity.pageIndex = 0;
        activity.initListeners();
    }
}
