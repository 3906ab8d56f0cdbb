package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.widget.banner.MZBannerView;

/** The left arrow of the activity anchors: back one page. */
class JumpCountDownTimer implements View.OnClickListener {

    final HomeActivityAnchorAdapter adapter;
    final MZBannerView bannerView;

    JumpCountDownTimer(HomeActivityAnchorAdapter adapter, MZBannerView bannerView) {
        this.adapter = adapter;
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = bannerView.getViewPager();
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }
}
