/*
 * Receives payment results on the given looper and updates the payment dialog. Message 1 carries
 * the Alipay result map. A status of "9000" reports success, posts a first-recharge refresh event,
 * opens RechargeSuccessActivity and dismisses the dialog, and any other status reports failure and
 * shows a toast. Message 10 shows a message on the dialog.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.pay.PayResult;

import java.util.Map;

class PayResultHandler extends Handler {

    final DialogPlayActivity dialog;

    PayResultHandler(DialogPlayActivity dialogPlayActivity, Looper looper) {
        super(looper);
        this.dialog = dialogPlayActivity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // A result that arrives after the dialog fragment is detached is dropped, because
                // context and startActivity need it attached.
                if (this.dialog.isAdded()) {
                    PayResult payResult = new PayResult((Map) message.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        this.dialog.reportPaymentClick("支付宝支付", "支付成功");
                        EventBusUtils.post("EVENT_PAY_SUCCESS_REFRESH_FIRST_RECHARGE", "");
                        Intent intent = new Intent(this.dialog.context, RechargeSuccessActivity.class);
                        intent.putExtra("fromFirstCharge", true);
                        // "00" is appended as text, not multiplied. Example: an amount of 6 gives
                        // the string "600".
                        intent.putExtra("money", this.dialog.amount + "00");
                        intent.putExtra("LUCK_COUNT", this.dialog.luckCount);
                        this.dialog.startActivity(intent);
                        // dismissAllowingStateLoss avoids the exception that dismiss() throws when
                        // state was already saved while the payment app was in front.
                        this.dialog.dismissAllowingStateLoss();
                        return;
                    }
                    this.dialog.reportPaymentClick("支付宝支付", "支付失败");
                    Toast.makeText(this.dialog.context, "支付未能成功，请尝试打开支付宝", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 10:
                if (this.dialog.isAdded()) {
                    this.dialog.showMessage("000");
                    return;
                }
                return;
            default:
                return;
        }
    }
}
