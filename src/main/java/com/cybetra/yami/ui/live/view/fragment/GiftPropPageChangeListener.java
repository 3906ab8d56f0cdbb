/*
 * Reacts to paging in the prop pager. It updates the page dots, selects the first item on the
 * newly selected page and rebinds that page's list so the selection shows.
 */
package com.cybetra.yami.ui.live.view.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.ui.live.utils.GiftUtils;

class GiftPropPageChangeListener implements ViewPager.OnPageChangeListener {
    final GiftPluginFragment fragment;

    GiftPropPageChangeListener(GiftPluginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.propAdapter == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        GiftUtils.updateGiftDotsByList(activity, position, fragment.propAdapter, fragment.line_dots_prop);
        // Assumes every page holds at least one item; the first item's base number and bean are
        // passed together to selectGift.
        String baseNo = fragment.propAdapter.getPages().get(position).get(0).giftBaseNo;
        fragment.propAdapter.selectGift(baseNo, fragment.propAdapter.getPages().get(position).get(0));
        fragment.propAdapter.getPageViews().get(position).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
