package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on the activity page loads its banner groups again. */
class HomeActivityRefreshListener implements OnRefreshListener {

    final HomeActivityFragment fragment;

    HomeActivityRefreshListener(HomeActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.initData();
    }
}
