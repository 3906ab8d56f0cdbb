/*
 * Pairs an order screen that learns of created and cancelled orders, order lists, list errors and
 * receiver results with a presenter that creates, cancels and queries orders.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

import java.util.List;

public interface OrderContract {
    interface OrderView extends BaseView {

        void showOrderCreated(String orderId);

        void showOrderCancelled(String orderId);

        void showOrders(List<OrderBean> orderBeans);

    
        void onOrderListLoaded();

        /**
         * Same signature as OrderListView.showOrderList, so a class implementing both views
         * supplies one method for both; the two showOrderListError methods differ in arity and
         * stay separate.
         */
        void showOrderList(List<OrderBean> list);

        void showOrderListError(String message, String code);

        void onReceiverOrderDone(String result);

        void onReceiverOrderUpdated(String result);
    }

    interface OrderPresenter {

        void createOrder(String productId, String outTradeNo, int payType);

        void cancelOrder(String orderId, String  reason) ;

        void queryOrder(String skip) ;

    }
}
