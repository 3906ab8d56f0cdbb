package com.cybetra.yami.ui.user.fragment;

import androidx.fragment.app.Fragment;

/**
 * The peak hall's live page: it holds PeakLiveChildFragment.
 */
public class PeakLiveFragment extends PeakHallPageFragment {

    public static PeakLiveFragment newInstance(int type, int subType) {
        return withArguments(new PeakLiveFragment(), type, subType, "");
    }

    /** index is the page's place among the hall's tabs. */
    public static PeakLiveFragment newInstance(int type, int subType, int index, String title) {
        return withArguments(new PeakLiveFragment(), type, subType, title);
    }

    @Override
    Fragment createPage() {
        return PeakLiveChildFragment.newInstance(type, type, title, "", subType, 0);
    }
}
