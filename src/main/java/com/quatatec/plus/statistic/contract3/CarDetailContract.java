/*
 * Declares a view that renders one CarDetailBean and a presenter that requests it, keyed by a
 * single String parameter named filePath.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.CarDetailBean;

public interface CarDetailContract {
    interface CarDetailView extends BaseView {

        void showCarDetail(CarDetailBean detailBean);

    }

    interface CarDetailPresenter {

        void requestCarDetail(String filePath) ;


    }
}
