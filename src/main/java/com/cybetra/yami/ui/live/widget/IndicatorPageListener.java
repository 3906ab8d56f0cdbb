/*
 * Keeps the banner dots in step with the pager: each selection gives the matching dot
 * indicatorIcons[1] and the others indicatorIcons[0]. The scroll callbacks do nothing.
 */
package com.cybetra.yami.ui.live.widget;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    final GameBannerPageView pageView;

    IndicatorPageListener(GameBannerPageView gameBannerPageView) {
        pageView = gameBannerPageView;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {

        // Positions are folded by the dot count because a scrollable pager reports large
        // positions; with 4 dots, position 10 lights dot 2.
        int index = position % pageView.mIndicatorContainer.getChildCount();
        for (int i = 0; i < pageView.mIndicatorContainer.getChildCount(); i++) {
            if (i == index ) {
                ((ImageView) pageView.mIndicatorContainer.getChildAt(i)).setImageResource(pageView.indicatorIcons[1]);
            } else {
                ((ImageView) pageView.mIndicatorContainer.getChildAt(i)).setImageResource(pageView.indicatorIcons[0]);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
