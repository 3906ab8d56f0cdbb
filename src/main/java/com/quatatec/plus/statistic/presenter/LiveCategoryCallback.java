/*
 * Refreshes LiveCache.liveCategories from an HTTP result. A non-empty list replaces the cached
 * contents, and anything else leaves them as they were. onFailure is not overridden, so failures
 * get the base HttpCallback handling.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.data.LiveCache;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

class LiveCategoryCallback extends HttpCallback<List<LiveCategoryBean>> {
    final HomePresenter presenter;

    LiveCategoryCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<LiveCategoryBean> categories) {
        if(categories != null && categories.size() > 0) {
            // Clear then addAll keeps the same list instance shared through LiveCache.
            LiveCache.liveCategories.clear();
            LiveCache.liveCategories.addAll(categories);
        }

    }

    @Override
    protected void onFinish(){
    }

    @Override
    protected void onErrorMessage(String message){
    }

    @Override
    public void onRequestStart(){
    }
}
