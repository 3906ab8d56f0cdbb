package com.cybetra.yami.common.widget.tab.listener;

/**
 * Tab selection events of the tab layouts. The layouts call onTabSelect, onTabReselect and
 * onTabChanged; by default these hand on to onTabSelected and onTabReselected, so a listener
 * overrides whichever names it uses.
 */
public interface OnTabSelectListener {

    default void onTabSelect(int position) {
        onTabSelected(position);
    }

    default void onTabReselect(int position) {
        onTabReselected(position);
    }

    default void onTabUnselect(int position) {
        onTabUnselected(position);
    }

    /**
     * The pager's current item after a tab switch.
     */
    default void onTabChanged(int position) {
    }

    default void onTabSelected(int position) {
    }

    default void onTabReselected(int position) {
    }

    default void onTabUnselected(int position) {
    }
}
