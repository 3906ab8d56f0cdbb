/*
 * Sends refund requests through the API from HttpClientManager.getApiA. Each method builds a
 * fastjson JSONObject, turns it into a request body and subscribes with a callback that reports to
 * this presenter's RefundView. Applying sends four fields, while agreeing and refusing send only
 * the order number.
 */
package com.quatatec.plus.statistic.order;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract.refund.RefundPresenterApi;
import com.quatatec.plus.statistic.contract.refund.RefundView;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

public class RefundPresenter extends BasePresenter<RefundView> implements RefundPresenterApi {
    @Override // com.quatatec.plus.statistic.contract.refund.RefundPresenterApi
    public void applyRefund(long serviceId, long orderNo, String reason, int reasonType) {
        // Example: applyRefund(5, 900, "late", 2) produces serviceId 5, orderNo 900, reason "late"
        // and reasonType 2, with the ids boxed as Long.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("serviceId", Long.valueOf(serviceId));
        jsonObject.put("orderNo", Long.valueOf(orderNo));
        jsonObject.put("reason", reason);
        jsonObject.put("reasonType", Integer.valueOf(reasonType));
        subscribe(HttpClientManager.getApiA().applyRefund(HttpClientManager.toRequestBody(jsonObject)), new RefundApplyCallback(this));
    }

    /**
     * The outcome goes to RefundAgreeCallback, which calls the view's onRefundAgreed or shows the
     * failure message as a toast.
     */
    public void agreeRefund(long orderNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", Long.valueOf(orderNo));
        subscribe(HttpClientManager.getApiA().agreeRefund(HttpClientManager.toRequestBody(jsonObject)), new RefundAgreeCallback(this));
    }

    /**
     * The outcome goes to RefundRefuseCallback, which calls onRefundRefused or shows the failure
     * message as a toast.
     */
    public void refuseRefund(long orderNo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", Long.valueOf(orderNo));
        subscribe(HttpClientManager.getApiA().refuseRefund(HttpClientManager.toRequestBody(jsonObject)), new RefundRefuseCallback(this));
    }
}
