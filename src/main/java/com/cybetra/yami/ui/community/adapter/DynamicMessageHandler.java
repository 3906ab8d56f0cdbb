/*
 * Runs on the given looper and turns a message carrying a DynamicItemModel into the adapter
 * listener's onCheckedChanged, with arg1 equal to 1 meaning checked.
 */
package com.cybetra.yami.ui.community.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.ui.community.model.DynamicItemModel;

class DynamicMessageHandler extends Handler {

    final DynamicAdapter adapter;

    DynamicMessageHandler(DynamicAdapter adapter, Looper looper) {
        super(looper);
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A message whose obj is anything else, or absent, is ignored.
        if (msg.obj != null && (msg.obj instanceof DynamicItemModel)) {
            DynamicItemModel dataBean = (DynamicItemModel) msg.obj;
            adapter.listener.onCheckedChanged(dataBean, msg.arg1 == 1);
        }
    }
}
