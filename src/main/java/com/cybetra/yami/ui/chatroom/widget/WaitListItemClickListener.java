/*
 * Tapping a wait-list row posts message 1001 to the handler, carrying that member's user id and
 * customer id as strings, and then dismisses the popup.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.chatroom.model.WaitListBean;

class WaitListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final UpMicManagePopup popup;
    final Handler handler;

    WaitListItemClickListener(UpMicManagePopup upMicManagePopup, Handler handler) {
        this.popup = upMicManagePopup;
        this.handler = handler;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.handler != null) {
            try {
                // The row is read from the popup's adapter data, not from the adapter passed in;
                // an out-of-range position sends nothing but still dismisses the popup.
                if (position < this.popup.adapter.getData().size()) {
                    WaitListBean bean = (WaitListBean) this.popup.adapter.getData().get(position);
                    // A null entry returns before the dismiss, so the popup stays open.
                    if (bean == null) {
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 1001;
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_user_id", bean.uid);
                    bundle.putString("extra_customer_id", bean.customerId + "");
                    message.setData(bundle);
                    this.handler.sendMessage(message);
                }
                this.popup.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
