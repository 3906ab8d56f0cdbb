/*
 * Handles payment results for RechargeDialogFragment on the main looper. For what 1, PayResult
 * parses the result map; status 9000 opens RechargeSuccessActivity with the amount, sets
 * paidSuccess, dismisses the dialog and tracks the click, while any other status shows a toast.
 * What 10 only shows a toast, and other codes are ignored.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.quatatec.plus.statistic.pay.PayResult;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.activity.RechargeSuccessActivity;

import java.util.Map;

@SuppressLint("HandlerLeak")
class RechargePayHandler extends Handler {
	final RechargeDialogFragment fragment;

	RechargePayHandler(RechargeDialogFragment fragment, Looper mainLooper) {
		super(mainLooper);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 10:
				// Both branches check isAdded, so a message that arrives after the fragment is
				// removed changes nothing.
				if (fragment.isAdded()) {
					ToastUtils.showToast("000");
				}
				break;
			case 1:
				if (fragment.isAdded()) {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					if (TextUtils.equals(resultStatus, "9000")) {
						Intent intent = new Intent(fragment.context, RechargeSuccessActivity.class);
						intent.putExtra("money", fragment.moneyAmount);
						fragment.startActivity(intent);
						fragment.paidSuccess = true;
						fragment.dismissAllowingStateLoss();
						fragment.trackRechargeClick("支付宝");
					} else {
						Toast.makeText(fragment.context, "支付未能成功，请尝试打开支付宝", Toast.LENGTH_SHORT).show();
					}
				}
				break;
		}
	}
}
