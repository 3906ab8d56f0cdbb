/*
 * Sends message 2002 to the wait-list adapter's handler when a row's up-mic button is tapped. The
 * message bundle carries that row's user id, its customer id as a string and its mic type.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.cybetra.yami.ui.chatroom.model.WaitListBean;

class MicUpClickListener implements View.OnClickListener {
    final WaitListBean bean;
    final WaitListAdapter adapter;

    MicUpClickListener(WaitListAdapter waitListAdapter, WaitListBean waitListBean) {
        this.adapter = waitListAdapter;
        this.bean = waitListBean;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.handler != null) {
            // Both the row bean and the popup's wait data must be present; otherwise the tap is
            // dropped without a message.
            if (!(this.bean == null || this.adapter.popup.micWaitBean == null)) {
                Message message = Message.obtain();
                message.what = 2002;
                Bundle bundle = new Bundle();
                bundle.putString("extra_user_id", this.bean.uid);
                bundle.putString("extra_customer_id", this.bean.customerId + "");
                bundle.putInt("EXTRA_WEDDING_MIC_TYPE", this.bean.micType);
                message.setData(bundle);
                this.adapter.handler.sendMessage(message);
            }
        }
    }
}
