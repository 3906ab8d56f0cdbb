package com.cybetra.yami.ui.main.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

/**
 * A tapped category tab of MainPartySecondFragment's first strip: the other strip moves with it.
 */
class PartyTabSelectListener implements OnTabSelectListener {
    final MainPartySecondFragment fragment;

    PartyTabSelectListener(MainPartySecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.sliding_tag_layout1.setCurrentTab(position);
    }
}
