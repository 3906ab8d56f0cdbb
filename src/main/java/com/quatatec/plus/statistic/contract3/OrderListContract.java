/*
 * Pairs a view that receives pay and confirm results by trade number and an order list or error
 * with a presenter that confirms, pays, cancels and creates orders.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

import java.util.List;

public interface OrderListContract {
    interface OrderListView extends BaseView {

        void showPayResult(String outTradeNo);

        void showConfirmResult(String outTradeNo);

        void showOrderList(List<OrderBean> list);

        void showOrderListError(String result);
    }

    interface OrderListPresenter {

        void confirmOrder(String outTradeNo) ;

        void payOrder(String outTradeNo) ;

        void cancelOrderList(String rechargeConfigId, String reason) ;

        /**
         * payType is a String here, while OrderPresenter.createOrder takes it as an int.
         */
        void createOrderList(String outTradeNo, String payType, int orderNum) ;
    }
}
