/*
 * Click listener for one indicator tab that moves VoicerCategoryActivity's ViewPager to the tab's
 * index. When the page changes, the pager's page-selected callbacks fire.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class VoicerTabClickListener implements View.OnClickListener {
    final VoicerCategoryTabAdapter navigator;

    final int position;

    VoicerTabClickListener(VoicerCategoryTabAdapter navigator, int position) {
        this.navigator = navigator;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        navigator.activity.mViewPager.setCurrentItem(position);
    }
}
