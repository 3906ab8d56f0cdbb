/*
 * Keeps BannerWishView's indicator dots in step with its pager: each page selection sets the
 * second icon of indicatorIcons on the matching dot and the first icon on every other dot.
 */
package com.cybetra.yami.ui.live.widget;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the selected dot to the wish now shown; pager positions wrap onto the dots.
 */
class WishPageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerWishView banner;

    WishPageChangeListener(BannerWishView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int count = banner.mIndicatorContainer.getChildCount();
        // With no dots there is nothing to mark, and returning here also avoids a modulo by zero.
        if (count == 0) {
            return;
        }
        // While auto-scrolling, positions run far past the dot count; with 3 dots, position 7 maps
        // to dot 1.
        int index = position % count;
        for (int i = 0; i < count; i++) {
            ((ImageView) banner.mIndicatorContainer.getChildAt(i))
                    .setImageResource(banner.indicatorIcons[i == index ? 1 : 0]);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
