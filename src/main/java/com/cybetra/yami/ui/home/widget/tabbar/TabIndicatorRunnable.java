/*
 * Delayed step that MainBottomTabBar posts on a first selection. After 500 ms it moves the given
 * tab icon to 100% of its animation through stepToPercentage.
 */
package com.cybetra.yami.ui.home.widget.tabbar;

import com.opensource.svgaplayer.SVGAImageView;

class TabIndicatorRunnable implements Runnable {

    final MainBottomTabBar tabBar;
    final SVGAImageView iconView;

    TabIndicatorRunnable(MainBottomTabBar tabBar, SVGAImageView iconView) {
        this.tabBar = tabBar;
        this.iconView = iconView;
    }

    @Override
    public void run() {
        this.iconView.stepToPercentage(1.0, false);
    }
}
