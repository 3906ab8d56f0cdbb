package com.cybetra.yami.ui.main.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

/**
 * A tapped category tab of MainVoicerSecondFragment is handed to the page's onTabSelected.
 */
class VoicerTabSelectListener implements OnTabSelectListener {
    final MainVoicerSecondFragment fragment;

    VoicerTabSelectListener(MainVoicerSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        fragment.onTabSelected(position);
    }
}
