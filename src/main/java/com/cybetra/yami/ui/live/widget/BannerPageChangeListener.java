/*
 * Keeps a row of page indicator icons in step with a ViewPager. It reads the indicator container
 * and the icon pair from the BannerPageView it was built with, and it responds only to page
 * selection.
 */
package com.cybetra.yami.ui.live.widget;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
   final BannerPageView pageView;

   BannerPageChangeListener(BannerPageView pageView) {
      this.pageView = pageView;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      try {
         // The modulo folds positions past the indicator count back onto a slot: with 3
         // indicators, position 7 gives index 1. With no indicators the modulo divides by zero,
         // and the catch below absorbs the exception.
         int i, index = position % pageView.mIndicatorContainer.getChildCount();
         for (i = 0; i < pageView.mIndicatorContainer.getChildCount(); i++) {
            // The selected slot gets the second icon in indicatorIcons, and every other slot gets
            // the first.
            if (i == index) {
               ((ImageView) pageView.mIndicatorContainer.getChildAt(i)).setImageResource(pageView.indicatorIcons[1]);
            } else {
               ((ImageView) pageView.mIndicatorContainer.getChildAt(i)).setImageResource(pageView.indicatorIcons[0]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
