package com.cybetra.yami.ui.live.im.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the emoji dialog's page dots to the page the pager settled on.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final EmojiShowDialog dialog;

    PageChangeListener(EmojiShowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        dialog.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
