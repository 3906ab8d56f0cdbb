/*
 * Declares, presenter first, a presenter that requests a user's customer level and a view that
 * displays the resulting CustomerLevelBean.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.CustomerLevelBean;

public interface CustomerLevelContract {
    interface CustomerLevelPresenter {

        void requestCustomerLevel(String userId);
    }

    interface CustomerLevelView extends BaseView {

        void showCustomerLevel(CustomerLevelBean centerBean);

    }
}
