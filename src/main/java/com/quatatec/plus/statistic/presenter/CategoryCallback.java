/*
 * Refreshes the shared LiveCache category list from an HTTP result. A non-empty result replaces
 * the cached contents. A null or empty result, an error, a failure and the start and finish hooks
 * all do nothing, so the previous categories stay cached.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.data.LiveCache;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CategoryBean;

import java.util.List;

class CategoryCallback extends HttpCallback<List<CategoryBean>> {
    final HomePresenter presenter;

    CategoryCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<CategoryBean> categories) {
        if(categories != null && categories.size() > 0) {
            // Clearing and refilling keeps the same list object, so code holding
            // LiveCache.categories sees the new contents.
            LiveCache.categories.clear();
            LiveCache.categories.addAll(categories);
        }

    }

    @Override
    protected void onFinish(){
    }

    @Override
    protected void onErrorMessage(String message){
    }

    @Override
    protected void onFailure(String message, int code){
    }

    @Override
    public void onRequestStart(){
    }
}
