package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.user.fragment.ChatRankingTreasureListFragment;

/**
 * Keeps the ranking dialog's mSb view in step with the selected ViewPager page, but only while
 * AuthSession.isInvisibleEnabled() returns true; otherwise page changes leave mSb as it is. Page 1
 * always hides it; on any other page it shows only when the first page's second tab is selected.
 * Scroll callbacks do nothing.
 */
class ChatRankingPageChangeListener implements ViewPager.OnPageChangeListener {
  final ChatRankingDialogFragment fragment;

  ChatRankingPageChangeListener(ChatRankingDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    if (AuthSession.isInvisibleEnabled()) {
      if (position == 1) {
        fragment.mSb.setVisibility(View.GONE);
      } else {
        // On any page but 1, mSb follows the first page's isSecondTabSelected(). That fragment must
        // be a ChatRankingTreasureListFragment or the cast throws.
        boolean show = ((ChatRankingTreasureListFragment)fragment.fragments.get(0)).isSecondTabSelected();
        if (show) {
          fragment.mSb.setVisibility(View.VISIBLE);
        } else {
          fragment.mSb.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
