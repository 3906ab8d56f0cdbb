package com.cybetra.yami.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Remembers the type of the party category page shown, so that MainPartySecondFragment's tabs, when built
 * again, start on it (as the voice page's CategoryPageChangeListener does).
 */
class PartyPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainPartySecondFragment fragment;

    PartyPageChangeListener(MainPartySecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.liveCategories != null && position < fragment.liveCategories.size()) {
            fragment.selectLiveType(fragment.liveCategories.get(position).typeId);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
