/*
 * Handles the category request from LiveCategoryPresenterImpl.loadCategories and stores the result
 * in the shared LiveCache, so later loads are served without the network.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.home2.LiveCategoryContract;

class LiveCategoryCallback extends HttpCallback<List<LiveCategoryBean>> {
    final LiveCategoryPresenterImpl presenter;

    LiveCategoryCallback(LiveCategoryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    protected void onSuccess(List<LiveCategoryBean> list) {
        // A null or empty list touches neither the cache nor the view, so the cache stays empty
        // and the next loadCategories call requests again.
        if (list != null && list.size() > 0) {
            // Clearing before addAll makes the cache hold exactly this response, with no entries
            // repeated from an earlier fill.
            LiveCache.liveCategories.clear();
            LiveCache.liveCategories.addAll(list);
            this.presenter.view.showCategories(list);
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onStart() {
    }
}
