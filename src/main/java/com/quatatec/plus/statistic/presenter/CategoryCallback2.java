/*
 * Passes the category list fetched by CategoryPresenter.selectBannerCategory to the view's
 * showBannerCategories. Failures and errors are swallowed here. The view gets no call on those
 * paths, so it keeps whatever categories it last showed.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CategoryBean;

import java.util.List;

class CategoryCallback2 extends HttpCallback<List<CategoryBean>> {
    final CategoryPresenter presenter;

    CategoryCallback2(CategoryPresenter categoryPresenter) {
        this.presenter = categoryPresenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onSuccess(List<CategoryBean> list) {
        this.presenter.view.showBannerCategories(list);
    }
}
