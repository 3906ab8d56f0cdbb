/*
 * Handles pull-to-refresh on UserVoiceTaskDetailsActivity by running the activity's initListeners
 * again.
 */
package com.cybetra.yami.ui.user.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class VoiceTaskRefreshListener implements OnRefreshListener {
    final UserVoiceTaskDetailsActivity activity;

    VoiceTaskRefreshListener(UserVoiceTaskDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull calls initListeners once more on the same activity.
        activity.initListeners();
    }
}
