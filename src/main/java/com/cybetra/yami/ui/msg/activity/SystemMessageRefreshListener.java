/*
 * Pull-to-refresh and load-more handler for SystemMessageActivity. Load more asks the presenter
 * for the next page with false, so rows are appended. Refresh shows the loading view when the list
 * is empty and requests a fresh page with true.
 */
package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cybetra.yami.R;

class SystemMessageRefreshListener implements OnRefreshLoadMoreListener {
    final SystemMessageActivity activity;

    SystemMessageRefreshListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.presenter.onMarkRead(activity.messageType, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        if (activity.adapter.getItemCount() == 0) {
            activity.showLoadingInContainer(R.id.loading_page_ly);
        }
        activity.presenter.onMarkRead(activity.messageType, true);
    }
}
