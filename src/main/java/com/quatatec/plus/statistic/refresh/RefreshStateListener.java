package com.quatatec.plus.statistic.refresh;

/**
 * The host of a post list (DynamicListFragment) that owns the shared refresh layout: the list tells
 * it when a refresh or a load ends and whether more can be loaded.
 */
public interface RefreshStateListener {

    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enable);
}
