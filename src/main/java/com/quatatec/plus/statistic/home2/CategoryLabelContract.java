/*
 * Pairs a view that renders label categories, or an error state, with a presenter that starts the
 * label and label-type requests.
 */
package com.quatatec.plus.statistic.home2;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

public interface CategoryLabelContract {
    interface CategoryLabelView extends BaseView {
        void showLabels(List<LiveCategoryBean> mTypeList);
        void showLabelError();
    }

    interface CategoryLabelPresenter {
        void loadLabelTypes();
        void getLabel();
    }
}
