package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on the activity list loads the list again. */
class BackClickListener implements OnRefreshListener {

    final HomeActivityFragment2 fragment;

    BackClickListener(HomeActivityFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.initData();
    }
}
