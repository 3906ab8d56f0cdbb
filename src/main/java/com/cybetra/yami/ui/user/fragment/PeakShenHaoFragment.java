package com.cybetra.yami.ui.user.fragment;

import androidx.fragment.app.Fragment;

/**
 * The peak hall's shenhao page: it holds PeakShenHaoChildFragment.
 */
public class PeakShenHaoFragment extends PeakHallPageFragment {

    public static PeakShenHaoFragment newInstance(int type, int subType) {
        return withArguments(new PeakShenHaoFragment(), type, subType, "");
    }

    /** index is the page's place among the hall's tabs. */
    public static PeakShenHaoFragment newInstance(int type, int subType, int index, String title) {
        return withArguments(new PeakShenHaoFragment(), type, subType, title);
    }

    @Override
    Fragment createPage() {
        return PeakShenHaoChildFragment.newInstance(type, type, title, "", subType, 2);
    }
}
