/*
 * Handles payment messages on the looper it was given. what 1 carries the Alipay result map sent
 * by RechargePayRunnable. On success it reports the result and opens RechargeSuccessActivity with
 * the amount, luck count and first-charge flag; any other status reports failure and shows a
 * toast. what 10 only records a tracking event, and other codes are ignored.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.quatatec.plus.statistic.pay.PayResult;

import java.util.Map;

class RechargePayHandler extends Handler {
  final RechargeCashActivity activity;

  RechargePayHandler(RechargeCashActivity activity, Looper looper) {
    super(looper);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        // The cast is unchecked; it assumes the sender always puts a Map<String, String> in obj,
        // as RechargePayRunnable does.
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
          // 判断resultStatus 为9000则代表支付成功
          activity.reportPayResult("支付宝支付", "支付成功");
          Intent intent = new Intent(activity, RechargeSuccessActivity.class);
          intent.putExtra("money", activity.payAmountCents);
          intent.putExtra("LUCK_COUNT", activity.luckCount);
          intent.putExtra("fromFirstCharge", activity.fromFirstCharge);
          activity.startActivity(intent);
          // Finishing removes the recharge screen, so going back from the success screen does not
          // return to it.
          activity.finish();
        } else {
          activity.reportPayResult("支付宝支付", "支付失败");
          Toast.makeText(activity, "支付未能成功，请尝试打开支付宝", Toast.LENGTH_SHORT).show();
        }
        break;
      case 10:
        activity.trackEvent("000");
        break;
    }
  }
}
