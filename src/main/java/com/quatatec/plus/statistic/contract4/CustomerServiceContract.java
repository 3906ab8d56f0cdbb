/*
 * Declares a callback that makes a request by user id and a view that receives a CustomerHomeBean,
 * the same bean type that CustomerHomeContract's view takes.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;

public interface CustomerServiceContract {

    interface CustomerServiceCallback {
        void requestCustomerService(String userId);
    }

    interface CustomerServiceView extends BaseView {
        void showCustomerService(CustomerHomeBean data);
    }
}
