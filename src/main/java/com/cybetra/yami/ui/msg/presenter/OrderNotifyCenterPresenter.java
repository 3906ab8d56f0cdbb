package com.cybetra.yami.ui.msg.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.msg.bean.OrderNotifyItemBean;
import com.cybetra.yami.ui.msg.contract.OrderNotifyCenterContract;

import java.util.HashMap;
import java.util.List;

public class OrderNotifyCenterPresenter extends BasePresenter<OrderNotifyCenterContract.View> {

    /**
     * Without a previous item the first page is loaded (a refresh); otherwise the page after that
     * item. A failure hands on null, so the view only ends its refresh or load.
     */
    public void loadOrders(OrderNotifyItemBean preItem) {
        final boolean isRefresh = preItem == null;
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        if (preItem != null) {
            params.put("orderCId", preItem.orderCId);
            params.put("createTime", preItem.createTime);
        }
        subscribe(HttpClientManager.getApiA().queryOrderNotifyList(HttpClientManager.toRequestBody2(params)), new HttpCallback<List<OrderNotifyItemBean>>() {
            @Override
            protected void onSuccess(List<OrderNotifyItemBean> data) {
                if (view != null) view.onQueryOrderList(isRefresh, data);
            }

            @Override
            protected void onError(String msg) {
                if (view != null) view.onQueryOrderList(isRefresh, null);
            }
        });
    }
}
