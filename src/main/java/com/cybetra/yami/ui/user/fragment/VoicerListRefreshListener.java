package com.cybetra.yami.ui.user.fragment;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

class VoicerListRefreshListener implements d {

    final VoicerListFragment fragment;

    VoicerListRefreshListener(VoicerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshLayout) {
        fragment.pageNum = 0;
        fragment.isRefresh = true;
        fragment.presenter2.loadBanners("1");
        fragment.syncCategoryFromActivity();
        fragment.presenter2.requestBannerData(fragment.pageSize, "" + fragment.pageNum, fragment.typeId, "" + fragment.categoryId);
        fragment.mRefreshLayout.d(500);
    }
}
