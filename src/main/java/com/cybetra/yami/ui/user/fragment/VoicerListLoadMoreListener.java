package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.G;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.b;

class VoicerListLoadMoreListener implements b {
    final VoicerListFragment fragment;

    VoicerListLoadMoreListener(VoicerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@G j refreshLayout) {
        fragment.isRefresh = false;
        fragment.syncCategoryFromActivity();
        fragment.presenter2.requestBannerData(fragment.pageSize, "" + fragment.pageNum, fragment.typeId, "" + fragment.categoryId);
        fragment.mRefreshLayout.a(500);
    }
}
