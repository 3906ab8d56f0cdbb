/*
 * Queries a category by id for the category screen and lets SelectCategoryCallback, which holds
 * this presenter, deliver the result.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.CategoryContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class UserPresenter extends BasePresenter<CategoryContract.CategoryView>
        implements CategoryContract.CategoryCallback {
    @Override
    public void selectCategory(String categoryId) {
        subscribe(HttpClientManager.getApiA().queryCategory(categoryId),
                new SelectCategoryCallback(this));
    }
}
