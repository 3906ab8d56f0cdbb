package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the ranking dialog's mSb view only while the ViewPager is on page index 2, the third page,
 * and sets it to GONE on every other page so it takes no layout space; scroll callbacks do
 * nothing.
 */
class LiveUserRankingPageChangeListener implements ViewPager.OnPageChangeListener {
  final LiveUserRankingDialogFragment fragment;

  LiveUserRankingPageChangeListener(LiveUserRankingDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    if (position == 2) {
      fragment.mSb.setVisibility(View.VISIBLE);
    } else {
      fragment.mSb.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
