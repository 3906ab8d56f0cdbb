package com.cybetra.yami.ui.msg.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.msg.bean.OrderNotifyItemBean;

import java.util.List;

/**
 * The dispatch center: the order notices, page after page.
 */
public interface OrderNotifyCenterContract {

    interface View extends BaseView {
        void onQueryOrderList(boolean isRefresh, List<OrderNotifyItemBean> list);
    }
}
