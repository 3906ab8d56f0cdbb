/*
 * Handles a payment result for RechargeCashActivity. On return code "0000" it reports success,
 * opens RechargeSuccessActivity with the amount, luck count and first-charge flag, and closes the
 * recharge screen. Any other code reports failure and shows a toast.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.widget.Toast;

import com.chinaums.pppay.unify.d;

class PayResultCallback implements d {
    final RechargeCashActivity activity;

    PayResultCallback(RechargeCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String returnCode, String message) {
        // "0000" 表示支付成功
        if ("0000".equals(returnCode)) {
            activity.reportPayResult("支付宝支付", "支付成功");
            Intent intent = new Intent(activity, RechargeSuccessActivity.class);
            intent.putExtra("money", activity.payAmountCents);
            intent.putExtra("LUCK_COUNT", activity.luckCount);
            intent.putExtra("fromFirstCharge", activity.fromFirstCharge);
            activity.startActivity(intent);
            // Finishing after starting the success screen keeps the recharge page off the back
            // stack.
            activity.finish();
        } else {
            activity.reportPayResult("支付宝支付", "支付失败");
            Toast.makeText(activity, "支付未能成功，请尝试打开支付宝", Toast.LENGTH_SHORT).show();
        }
    }
}
