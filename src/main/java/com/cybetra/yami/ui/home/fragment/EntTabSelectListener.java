package com.cybetra.yami.ui.home.fragment;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;
import com.cybetra.yami.config.AppConfig;

/**
 * A tab of MainEntertAinmentFragment chosen: it is the page's current tab (AppConfig.entTabIndex,
 * which the page reads when it is shown again).
 */
class EntTabSelectListener implements OnTabSelectListener {
    final MainEntertAinmentFragment fragment;

    EntTabSelectListener(MainEntertAinmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        AppConfig.entTabIndex = position;
    }
}
