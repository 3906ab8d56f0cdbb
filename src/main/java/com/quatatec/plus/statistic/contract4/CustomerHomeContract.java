/*
 * Splits customer-home work into a callback that requests data for a user id string and a view
 * that receives a CustomerHomeBean.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

public interface CustomerHomeContract {

    interface CustomerHomeView extends BaseView {
        void showCustomerHome(CustomerHomeBean data);
    }

    interface CustomerHomeCallback {
        void requestCustomerHome(String userId);
    }

}
