package com.cybetra.yami.common.widget.tab;

import androidx.fragment.app.Fragment;

/**
 * One page of a tabbed pager: the fragment shown under the tab.
 */
public class TabItem {

    public Fragment fragment;

    public TabItem(Fragment fragment) {
        this.fragment = fragment;
    }
}
