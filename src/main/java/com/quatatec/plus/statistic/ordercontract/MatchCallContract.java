/*
 * This nests the view side of a screen contract: a BaseView that receives a list of
 * MatchCallDataBean or shows an empty state.
 */
package com.quatatec.plus.statistic.ordercontract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.MatchCallDataBean;
import java.util.List;

public interface MatchCallContract {

    interface MatchCallView extends BaseView {
        /**
         * The result is an int, not a boolean; its values are defined by the implementations.
         */
        int isUserVisible();

        void showOrders(List<MatchCallDataBean> orders);

        void showEmpty();
    }
}
