package com.cybetra.yami.ui.home.adapter;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;

/**
 * Follows the page of the activity anchors: records it in the adapter and enables each arrow only
 * while there is a page on its side.
 */
class NewUserIntoRoomPresenter extends ViewPager.SimpleOnPageChangeListener {

    final HomeActivityAnchorAdapter adapter;
    final ImageView left;
    final int pageCount;
    final ImageView right;

    NewUserIntoRoomPresenter(HomeActivityAnchorAdapter adapter, ImageView left, int pageCount, ImageView right) {
        this.adapter = adapter;
        this.left = left;
        this.pageCount = pageCount;
        this.right = right;
    }

    @Override
    public void onPageSelected(int position) {
        adapter.selectedIndex = position;
        left.setEnabled(position > 0);
        boolean hasNext = position < pageCount - 1;
        right.setEnabled(hasNext);
        right.setImageResource(hasNext ? R.drawable.icon_activity_right_enable : R.drawable.icon_activity_right_unable);
    }
}
