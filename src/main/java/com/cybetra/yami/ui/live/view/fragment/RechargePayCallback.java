/*
 * Handles a payment result for RechargeDialogFragment through the d callback. A "0000" result code
 * opens the success screen with the amount and closes the dialog, and any other code shows a short
 * toast instead.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.chinaums.pppay.unify.d;
import com.cybetra.yami.ui.user.activity.RechargeSuccessActivity;

class RechargePayCallback implements d {
    final RechargeDialogFragment fragment;

    RechargePayCallback(RechargeDialogFragment rechargeDialogFragment) {
        this.fragment = rechargeDialogFragment;
    }

    @Override
    public void a(String resultCode, String resultMessage) {
        // Nothing happens once the fragment is no longer added, because its context and
        // startActivity need an attached fragment.
        if (this.fragment.isAdded()) {
            if ("0000".equals(resultCode)) {
                Intent intent = new Intent(this.fragment.context, RechargeSuccessActivity.class);
                intent.putExtra("money", this.fragment.moneyAmount);
                this.fragment.startActivity(intent);
                this.fragment.paidSuccess = true;
                // dismissAllowingStateLoss avoids the exception that dismiss would throw if the
                // fragment's state has already been saved.
                this.fragment.dismissAllowingStateLoss();
                this.fragment.trackRechargeClick("银联");
                return;
            }
            Toast.makeText(this.fragment.context, "支付未能成功，请尝试打开支付宝", Toast.LENGTH_SHORT).show();
        }
    }
}
