/*
 * Hosts PeakOrderChildFragment as a peak hall page, passing on the page's type and subType.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.fragment.app.Fragment;

/**
 * The peak hall's companion-order page: it holds PeakOrderChildFragment.
 */
public class PeakOrderFragment extends PeakHallPageFragment {

    public static PeakOrderFragment newInstance(int type) {
        return newInstance(type, 0);
    }

    public static PeakOrderFragment newInstance(int type, int subType) {
        return withArguments(new PeakOrderFragment(), type, subType, "");
    }

    @Override
    Fragment createPage() {
        // The page type is used both as the period position and as the type. subType becomes the
        // ranking type, and the first-level tab is fixed at 3.
        return PeakOrderChildFragment.newInstance(type, type, title, "", subType, 3);
    }
}
