package com.cybetra.yami.common.widget.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the indicator to the shown page and tells the banner's listener its real position.
 */
class BannerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final Banner banner;

    BannerPageListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        int count = banner.adapter != null ? banner.adapter.getRealCount() : 0;
        int realPosition = count == 0 ? 0 : position % count;
        if (banner.indicator != null) {
            banner.indicator.setSeletion(realPosition);
        }
        if (banner.listener != null) {
            banner.listener.onPageSelected(realPosition);
        }
    }
}
