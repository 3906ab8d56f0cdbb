/*
 * Runs the Alipay SDK payment for one order string as a Runnable and hands the SDK's result map to
 * the dialog's handler as a message for PayResultHandler to read.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {

    final String orderInfo;

    final DialogPlayActivity dialog;

    AlipayPayRunnable(DialogPlayActivity dialogPlayActivity, String orderInfo) {
        this.dialog = dialogPlayActivity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        try {
            Map payV2 = new PayTask(this.dialog.activity).payV2(this.orderInfo, true);
            Message message = new Message();
            // what = 1 must match the case in PayResultHandler.handleMessage that turns the map
            // into a PayResult.
            message.what = 1;
            message.obj = payV2;
            this.dialog.mHandler.sendMessage(message);
        } catch (Exception e) {
        }
    }
}
