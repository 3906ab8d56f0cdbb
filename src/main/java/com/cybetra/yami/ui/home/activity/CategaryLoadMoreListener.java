/*
 * Handles the pull-up gesture on the category list by advancing the activity's shared page counter
 * and asking the presenter for that page in the current category.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CategaryLoadMoreListener implements OnLoadMoreListener {

    final CategaryListActivity activity;

    CategaryLoadMoreListener(CategaryListActivity activity) { this.activity = activity; }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // SmartRefreshLayout closes the loading indicator after a fixed 300 ms, whether or not the
        // request below has returned.
        activity.mRefreshLayout.finishLoadMore(300);
        // The counter is raised before the request, so a page of 1 asks for page 2. Page size and
        // page are sent as strings.
        activity.page++;
        activity.isRefresh = false;
        activity.presenter.loadDavList(activity.pageSize+"", activity.categoryId, activity.page + "");
    }
}
