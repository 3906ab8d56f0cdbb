package com.cybetra.yami.ui.chatroom.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.chatroom.model.OrderDispatchBean;
import com.cybetra.yami.ui.chatroom.model.OrderDispatchConfig;

/**
 * The room's order dispatch form: the skills an order can be dispatched for, and the dispatch.
 */
public interface OrderSubmitContract {
    interface View extends BaseView {
        void onQueryOrderConfig(OrderDispatchConfig config);

        void onSendOrderSuccess(OrderDispatchBean bean);
    }
}
