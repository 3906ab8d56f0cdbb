/*
 * Performs the Alipay payV2 call for one order string and posts the result map to the activity's
 * handler as what 1. payV2 waits for the payment to finish, so this belongs on a background
 * thread.
 */
package com.cybetra.yami.ui.user.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class RechargePayRunnable implements Runnable {
  final RechargeCashActivity activity;
  final String orderInfo;

  RechargePayRunnable(RechargeCashActivity activity, String orderInfo) {
    this.activity = activity;
    this.orderInfo = orderInfo;
  }

  @Override
  public void run() {
    try {
      PayTask alipay = new PayTask(activity);
      Map<String, String> result = alipay.payV2(orderInfo, true);

      Message msg = new Message();
      msg.what = 1;
      msg.obj = result;
      activity.handler.sendMessage(msg);
    } catch (Exception e) {
    }
  }
}
