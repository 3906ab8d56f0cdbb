/*
 * Keeps the gift category tabs in step with the gift pager. On a page change it highlights the tab
 * whose text matches the page's tag, updates the dots, selects the page's first gift and refreshes
 * that page's list.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.ui.live.utils.GiftUtils;

class GiftTypePageChangeListener implements ViewPager.OnPageChangeListener {
    final GiftPluginFragment fragment;

    GiftTypePageChangeListener(GiftPluginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.giftTypeAdapter == null) {
            return;
        }
        // Every child of the tab row is treated as a TextView; only the tab whose text equals the
        // tag of the selected page's recycler is highlighted, and all others are reset.
        for (int j = 0; j < fragment.mLineGiftType.getChildCount(); j++) {
            TextView tv = (TextView) fragment.mLineGiftType.getChildAt(j);
            if (tv.getText().toString().equals(fragment.giftTypeAdapter.getPageRecyclers().get(position).getTag().toString())) {
                GiftUtils.setTextColorByState(fragment.getContext(), tv, true);
                // Matching the first or last tab scrolls the strip fully to that edge; a middle
                // tab leaves the scroll position as it is.
                if (j == 0) {
                    fragment.hs_gifttype.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                } else if (j == fragment.mLineGiftType.getChildCount() - 1) {
                    fragment.hs_gifttype.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            } else {
                GiftUtils.setTextColorByState(fragment.getContext(), tv, false);
            }
        }
        GiftUtils.updateGiftDots(fragment.getActivity(), position, fragment.giftTypeAdapter, fragment.line_dots);
        fragment.giftTypeAdapter.getPagePositions();
        // The first gift of the selected page becomes the selection, so each page must contain at
        // least one gift.
        String baseNo = fragment.giftTypeAdapter.getPageGifts().get(position).get(0).giftBaseNo;
        fragment.giftTypeAdapter.selectGift(baseNo, fragment.giftTypeAdapter.getPageGifts().get(position).get(0));
        fragment.giftTypeAdapter.getPageRecyclers().get(position).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
