/*
 * Records the selected ViewPager page in ChatRankingTreasureListFragment. When AuthSession reports
 * invisible mode enabled, it also posts ON_MONTH_RANKING_RESUME_CHANGE on the event bus, carrying
 * whether page index 2 is now selected.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.viewpager.widget.ViewPager;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.AuthSession;

class RankingPageChangeListener implements ViewPager.OnPageChangeListener {
    final ChatRankingTreasureListFragment fragment;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    RankingPageChangeListener(ChatRankingTreasureListFragment chatRankingTreasureListFragment) {
        this.fragment = chatRankingTreasureListFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // The position is stored before the invisible-mode check, so mCurrentPosition stays
        // current even when no event is posted.
        this.fragment.mCurrentPosition = i;
        if (!AuthSession.isInvisibleEnabled()) {
            return;
        }
        // True only for index 2. Moving from page 2 to page 0 posts false, and moving back to page
        // 2 posts true.
        EventBusUtils.post("ON_MONTH_RANKING_RESUME_CHANGE", Boolean.valueOf(i == 2));
    }
}
