package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.community.bean.BannerList;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/** Opens the link of the tapped game entry in the activity page's game row. */
class CancelClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeActivityGameAdapter adapter;

    CancelClickListener(HomeActivityGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        BannerList item = (BannerList) quickAdapter.getItem(position);
        if (item != null && !TextUtils.isEmpty(item.url)) {
            UrlJumpUtils.jump(view.getContext(), item.url);
        }
    }
}
