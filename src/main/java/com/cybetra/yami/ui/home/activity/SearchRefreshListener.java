/*
 * On pull-to-refresh of the search screen, asks the presenter to save the current keyword to
 * search history under the logged-in user id. It then ends the refresh at once, without waiting
 * for the save.
 */
package com.cybetra.yami.ui.home.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.common.utils.AuthSession;

class SearchRefreshListener implements OnRefreshListener {
    final SearchActivity activity;

    SearchRefreshListener(SearchActivity activity) { this.activity = activity; }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        String customeId = AuthSession.getUserId();
        activity.presenter.saveSearchHistory(activity.keyword, customeId);
        activity.mSmartRefreshLayout.finishRefresh();
    }
}
