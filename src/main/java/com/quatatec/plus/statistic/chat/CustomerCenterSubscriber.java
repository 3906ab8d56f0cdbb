/*
 * Stores a fetched customer-center record in the shared chat settings and redraws the chat list so
 * its rows bind against the new record; empty callbacks keep begin, finish and server errors
 * silent.
 */
package com.quatatec.plus.statistic.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;

class CustomerCenterSubscriber extends HttpCallback<CustomerCenterBean> {

    final ChatPresenter page;

    CustomerCenterSubscriber(ChatPresenter page) {
        this.page = page;
    }

    @Override
    protected void onSuccess(CustomerCenterBean data) {
        if (data != null) {
            ChatSettingsManager.getInstance().setCustomerCenter(data);
            // With no view or no adapter, the record is still stored and only the redraw is
            // skipped.
            RecyclerView.Adapter adapter = page.view != null ? page.view.getAdapter() : null;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    protected void onServerError(String errorMsg) {
    }

    @Override
    protected void onFinish() {
    }
}
