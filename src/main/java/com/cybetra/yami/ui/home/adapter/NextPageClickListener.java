package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.widget.banner.MZBannerView;

/** The right arrow of the activity anchors: on one page, up to the last. */
class NextPageClickListener implements View.OnClickListener {

    final HomeActivityAnchorAdapter adapter;
    final int pageCount;
    final MZBannerView bannerView;

    NextPageClickListener(HomeActivityAnchorAdapter adapter, int pageCount, MZBannerView bannerView) {
        this.adapter = adapter;
        this.pageCount = pageCount;
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = bannerView.getViewPager();
        if (pager.getCurrentItem() < pageCount - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }
}
