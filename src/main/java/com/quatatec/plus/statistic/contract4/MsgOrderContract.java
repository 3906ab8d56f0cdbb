/*
 * Declares an order view with one list entry and two string-message entries for error and state,
 * and a callback that sends a message, cancels or deletes by order id.
 */
package com.quatatec.plus.statistic.contract4;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;

import java.util.List;

public interface MsgOrderContract {

    interface MsgOrderView extends BaseView {
        void showOrderList(List<MsgOrderBean> data);

        void showOrderError(String message);

        void showOrderState(String message);
    }

    interface MsgOrderCallback {

        void sendOrderMessage(String orderId, String message);

        /**
         * The position is passed as a string, not an int.
         */
        void cancelOrder(String orderId, String position);

        void deleteOrder(String orderId);

    }


}
