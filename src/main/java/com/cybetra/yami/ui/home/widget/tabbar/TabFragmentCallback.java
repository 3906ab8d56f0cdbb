/*
 * Hooks MainBottomTabBar calls on a tab fragment when it is shown, reselected or asked to refresh.
 */
package com.cybetra.yami.ui.home.widget.tabbar;

public interface TabFragmentCallback {

    void onTabShown(int tabIndex);

    void onTabReselected(int tabIndex);

    void onTabRefreshRequested(int tabIndex);
}
