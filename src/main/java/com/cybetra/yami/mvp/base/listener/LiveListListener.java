package com.cybetra.yami.mvp.base.listener;

/**
 * The page that holds live list pages (MainLiveSecondFragment): a list page that has its answer
 * tells it to end its refresh and load-more.
 */
public interface LiveListListener {
    void hideLoadMore();

    void hideRefreshing();
}
