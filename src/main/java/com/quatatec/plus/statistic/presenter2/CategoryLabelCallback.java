/*
 * Relays the response to CategoryLabelPresenterImpl.getLabel to that presenter's view. A list
 * result goes to showLabels and an error message goes to showLabelError.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

import com.quatatec.plus.statistic.home2.CategoryLabelContract;

class CategoryLabelCallback extends HttpCallback<List<LiveCategoryBean>> {
    final CategoryLabelPresenterImpl presenter;

    CategoryLabelCallback(CategoryLabelPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onErrorMessage(String str) {
        this.presenter.view.showLabelError();
    }

    @Override
    protected void onSuccess(List<LiveCategoryBean> list) {
        this.presenter.view.showLabels(list);
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onStart() {
    }
}
