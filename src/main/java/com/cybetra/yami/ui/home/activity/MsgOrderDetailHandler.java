/*
 * Opens OrderDetailNewActivity for a tapped order message, passing the order id and an order type
 * in a bundle.
 */
package com.cybetra.yami.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.cybetra.yami.ui.home.adapter.OrderMsgAdapter;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;
import com.cybetra.yami.ui.payorder.activity.OrderDetailNewActivity;

class MsgOrderDetailHandler implements OrderMsgAdapter.OnItemClickListener {
    final MsgOrderActivity activity;

    MsgOrderDetailHandler(MsgOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MsgOrderBean orderBean) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderBean.orderId);
        // The type depends only on customerFlag. Exactly "C" gives type "1", and any other value,
        // including null (TextUtils.equals handles null), gives type "2".
        if (TextUtils.equals("C", orderBean.customerFlag)) {
            bundle.putString("ORDER_TYPE", "1");
        } else {
            bundle.putString("ORDER_TYPE", "2");
        }
        activity.openActivityWithBundle(OrderDetailNewActivity.class, bundle);
    }
}
