package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The rules help and the hide icon belong to the gift headlines tab (1) only.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HotChatRoomActivity activity;

    PageChangeListener(HotChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.ivHelp.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        activity.updateInvisibleIcon();
    }
}
