/*
 * Pull-to-refresh handler for UserMsgDynamicActivity: it resets the shared pageIndex to 0 and
 * reissues the request, so the response replaces the list.
 */
package com.cybetra.yami.ui.msg.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class UserMsgRefreshListener implements OnRefreshListener {
    final UserMsgDynamicActivity activity;

    UserMsgRefreshListener(UserMsgDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageIndex = 0;
        activity.initListeners();
    }
}
