package com.cybetra.yami.ui.chatroom.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.chatroom.contract.OrderSubmitContract;
import com.cybetra.yami.ui.chatroom.model.OrderDispatchBean;
import com.cybetra.yami.ui.chatroom.model.OrderDispatchConfig;

import java.util.HashMap;

/**
 * The room's order dispatch form: loads the skills of a dispatch type and sends the order.
 */
public class OrderSubmitPresenter extends BasePresenter<OrderSubmitContract.View> {

    public void queryOrderConfig(String dispatchType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("dispatchType", dispatchType);
        subscribe(HttpClientManager.getApiD().queryOrderConfig(HttpClientManager.toRequestBody(params)),
                new HttpCallback<OrderDispatchConfig>() {
                    @Override
                    protected void onSuccess(OrderDispatchConfig config) {
                        if (view != null) {
                            view.onQueryOrderConfig(config);
                        }
                    }
                });
    }

    /**
     * The form's choices: the room, the boss the order is for, the skill with its price and unit, the
     * service time (0 when the skill needs none), the sex asked for and the remark.
     */
    public void sendOrder(String roomId, String customerId, String bossUserId, String dispatchType, String skillName,
                          double skillPrice, String serviceUnit, long serviceTime, int sexType, String remark) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", customerId);
        params.put("bossUserId", bossUserId);
        params.put("dispatchType", dispatchType);
        params.put("skillItemName", skillName);
        params.put("skillPrice", String.valueOf(skillPrice));
        params.put("serviceUnit", serviceUnit);
        params.put("serviceTime", String.valueOf(serviceTime));
        params.put("sexType", String.valueOf(sexType));
        params.put("remark", remark);
        subscribe(HttpClientManager.getApiD().sendOrder(HttpClientManager.toRequestBody(params)),
                new HttpCallback<OrderDispatchBean>() {
                    @Override
                    protected void onSuccess(OrderDispatchBean bean) {
                        if (view != null) {
                            view.onSendOrderSuccess(bean);
                        }
                    }
                });
    }
}
