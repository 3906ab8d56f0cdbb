package com.cybetra.yami.common.widget.tab.listener;

/**
 * A tab listener for pages that reload when their tab is chosen: the tab layouts' onTabSelect
 * hands the position on to onRefreshData.
 */
public abstract class RefreshListener implements OnTabSelectListener {

    public abstract void onRefreshData(int position);

    @Override
    public void onTabSelect(int position) {
        onRefreshData(position);
    }
}
