/*
 * Handles a payment result passed to a(str, str2) for the payment dialog. While the dialog is
 * added, code "0000" takes the same success path as PayResultHandler: it reports success, posts
 * the first-recharge refresh event, opens RechargeSuccessActivity with the amount and luck count,
 * and dismisses the dialog. Any other code reports failure and shows a toast.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.widget.Toast;

import com.chinaums.pppay.unify.d;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class UnionPayCallback implements d {

    final DialogPlayActivity dialog;

    UnionPayCallback(DialogPlayActivity dialogPlayActivity) {
        this.dialog = dialogPlayActivity;
    }

    @Override
    public void a(String str, String str2) {
        // A call made after the dialog fragment is detached does nothing, because context and
        // startActivity need it attached.
        if (this.dialog.isAdded()) {
            if ("0000".equals(str)) {
                this.dialog.reportPaymentClick("支付宝支付", "支付成功");
                EventBusUtils.post("EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE", "");
                Intent intent = new Intent(this.dialog.context, RechargeSuccessActivity.class);
                intent.putExtra("fromFirstCharge", true);
                // The amount is turned into text with "00" appended. Example: amount 12 becomes
                // "1200".
                intent.putExtra("money", this.dialog.amount + "00");
                intent.putExtra("LUCK_COUNT", this.dialog.luckCount);
                this.dialog.startActivity(intent);
                this.dialog.dismissAllowingStateLoss();
                return;
            }
            this.dialog.reportPaymentClick("支付宝支付", "支付失败");
            Toast.makeText(this.dialog.context, "支付未能成功，请尝试打开支付宝", Toast.LENGTH_SHORT).show();
        }
    }
}
