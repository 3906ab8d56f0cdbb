/*
 * Declares the view that displays live categories and the presenter that loads those categories
 * and a volume rank.
 */
package com.quatatec.plus.statistic.home2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

public interface LiveCategoryContract {
    interface LiveCategoryView extends BaseView {
        void showCategories(List<LiveCategoryBean> liveTypeList);
    }

    interface LiveCategoryPresenter {
        void loadCategories();

        void loadVolumeRank();
    }
}
