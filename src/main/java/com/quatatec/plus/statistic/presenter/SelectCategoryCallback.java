/*
 * Passes the category list from a UserPresenter request to that presenter's view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.CategoryContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CategoryBean;

import java.util.List;

/**
 * Hands the category's entries to the view.
 */
class SelectCategoryCallback extends HttpCallback<List<CategoryBean>> {
    final UserPresenter presenter;

    SelectCategoryCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<CategoryBean> data) {
        // The list goes over as received, null or empty included, so a view must be attached when
        // the answer arrives.
        presenter.view.showCategories(data);
    }
}
