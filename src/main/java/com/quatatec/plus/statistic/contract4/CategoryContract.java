/*
 * Pairs a view that receives a list of CategoryBean items with a callback through which a category
 * is chosen by a string type.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.CategoryBean;

import java.util.List;

public interface CategoryContract {

    interface CategoryView extends BaseView {
        void showCategories(List<CategoryBean> data);
    }

    interface CategoryCallback {
        void selectCategory(String type);
    }

}
