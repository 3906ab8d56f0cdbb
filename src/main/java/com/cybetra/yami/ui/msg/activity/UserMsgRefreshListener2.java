/*
 * Handles the refresh layout's gestures for UserMsgDynamicActivity: pull-to-refresh advances the
 * activity's pageIndex by one and then calls initListeners.
 */
package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class UserMsgRefreshListener2 implements OnRefreshLoadMoreListener {
    final UserMsgDynamicActivity activity;

    UserMsgRefreshListener2(UserMsgDynamicActivity dynamicActivity) {
        activity = dynamicActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the call so initListeners reads the new page value.
        activity.pageIndex ++;
        activity.initListeners();
    }
}
