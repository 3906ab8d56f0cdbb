/*
 * Stores the customer-center data from the server in the shared ChatSettingsManager and then
 * redraws the chat message list. Server errors and the begin and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

class CustomerCenterCallback extends HttpCallback<CustomerCenterBean>{

    final PrivateChatPresenter2 presenter;

    CustomerCenterCallback(PrivateChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CustomerCenterBean customerCenterBean) {
        if (customerCenterBean != null) {
            ChatSettingsManager.getInstance().setCustomerCenter(customerCenterBean);
            // Unlike ChatMatchCallback, presenter.view is not checked for null here, so the view
            // must still be attached; a null adapter only skips the redraw.
            RecyclerView.Adapter adapter = presenter.view.getMessageList();
            if (adapter != null) {
                // Every row is rebound, since nothing here records which rows depend on the
                // changed settings.
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onServerError(String msg) {}

    @Override
    public void onBegin() {}
}
