/*
 * Keeps the emoji pager's dot indicators in step with the current page. Each ImageView in the
 * owner's indicatorLayout gets indicatorRes[0], except the one at the selected position, which
 * gets indicatorRes[1]. It expects one ImageView child per page, in page order, and ignores scroll
 * events.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

class EmojiPageChangeListener implements ViewPager.OnPageChangeListener {
    final EmojiPackageFragment owner;

    EmojiPageChangeListener(EmojiPackageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int i = 0;
        while (i < this.owner.indicatorLayout.getChildCount()) {
            if (i == position) {
                ((ImageView) this.owner.indicatorLayout.getChildAt(i)).setImageResource(this.owner.indicatorRes[1]);
            } else {
                ((ImageView) this.owner.indicatorLayout.getChildAt(i)).setImageResource(this.owner.indicatorRes[0]);
            }
            i++;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
