/*
 * Keeps the wish gift panel's category tabs and page dots in step with the pager. On each selected
 * page, the page's RecyclerView tag is compared with every tab's text and the dots are redrawn;
 * the scroll callbacks do nothing.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.ui.live.utils.GiftUtils;

/**
 * The wish gift panel's pager: the tab of the page's category is marked and the page dots follow
 * the page.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final WishGiftPluginFragment f;

    PageChangeListener(WishGiftPluginFragment f) {
        this.f = f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Before the gift adapter exists there is no page to read a tag from.
        if (f.giftAdapter == null) {
            return;
        }
        // The adapter keeps one RecyclerView per page, and position indexes that list; its tag is
        // compared as text with the tab labels.
        Object tag = f.giftAdapter.getRecyclerViews().get(position).getTag();
        for (int i = 0; i < f.mLineGiftType.getChildCount(); i++) {
            TextView tab = (TextView) f.mLineGiftType.getChildAt(i);
            // Every tab is recoloured on each selection, so the previous tab is unmarked without
            // being tracked; a null tag unmarks all tabs.
            if (tag != null && tab.getText().toString().equals(tag.toString())) {
                GiftUtils.setTextColorByStateAndTheme(f.getContext(), tab, true, false);
                // The strip scrolls fully only for the first or last tab; a middle tab leaves the
                // scroll where it was.
                if (i == 0) {
                    f.hs_gifttype.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                } else if (i == f.mLineGiftType.getChildCount() - 1) {
                    f.hs_gifttype.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            } else {
                GiftUtils.setTextColorByStateAndTheme(f.getContext(), tab, false, false);
            }
        }
        GiftUtils.updateGameGiftDots(f.getActivity(), position, f.giftAdapter, f.line_dots, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
