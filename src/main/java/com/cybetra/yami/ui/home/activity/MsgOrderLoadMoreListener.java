/*
 * Loads the next page of order messages when the user pulls up, using the logged-in customer id
 * and the activity's shared page index.
 */
package com.cybetra.yami.ui.home.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cybetra.yami.common.utils.AuthSession;

class MsgOrderLoadMoreListener implements OnLoadMoreListener {
    final MsgOrderActivity activity;

    MsgOrderLoadMoreListener(MsgOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The loading indicator closes after a fixed one-second delay, independent of the request.
        activity.mRefreshLayout.finishLoadMore(1000);
        activity.pageIndex += 1;
        // replaceData is set to false before the request goes out, so the activity sees it as
        // false for this page load.
        activity.replaceData = false;
        activity.presenter.sendOrderMessage(AuthSession.getCustomerId(), activity.pageIndex + "");
    }
}
