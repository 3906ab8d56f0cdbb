package com.cybetra.yami.ui.user.fragment;

import androidx.fragment.app.Fragment;

/**
 * The peak hall's party page: it holds PeakPartyChildFragment.
 */
public class PeakPartyFragment extends PeakHallPageFragment {

    public static PeakPartyFragment newInstance(int type, int subType) {
        return withArguments(new PeakPartyFragment(), type, subType, "");
    }

    /** index is the page's place among the hall's tabs. */
    public static PeakPartyFragment newInstance(int type, int subType, int index, String title) {
        return withArguments(new PeakPartyFragment(), type, subType, title);
    }

    @Override
    Fragment createPage() {
        return PeakPartyChildFragment.newInstance(type, type, title, "", subType, 1);
    }
}
