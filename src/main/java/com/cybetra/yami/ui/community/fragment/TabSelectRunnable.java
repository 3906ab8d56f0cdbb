/*
 * When run, selects the stored tab index on the fragment's slidingTagLayout, and does nothing
 * while that field is still null.
 */
package com.cybetra.yami.ui.community.fragment;

class TabSelectRunnable implements Runnable {
    final HomeDynamicFragment fragment;

    final int tabIndex;

    TabSelectRunnable(HomeDynamicFragment fragmentParam, int tabIndexParam) {
        this.fragment = fragmentParam;

        tabIndex = tabIndexParam;
    }

    @Override
    public void run() {
        if (null != fragment.slidingTagLayout) {
            fragment.slidingTagLayout.setCurrentTab(tabIndex);
        }
    }
}
