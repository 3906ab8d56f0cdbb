/*
 * Runs the countdown of a CountDownTextView one second per message: each message decrements
 * countdownSeconds into the resend label, then either posts the next message or restores the idle
 * state.
 */
package com.cybetra.yami.ui.user.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.cybetra.yami.common.utils.CommonUtils;

class CountDownHandler extends Handler {
    final CountDownTextView view;

    CountDownHandler(CountDownTextView countDownTextView) {
        this.view = countDownTextView;
    }

    public void handleMessage(Message message) {
        if (this.view.countdownSeconds > 0) {
            TextView countDownTextView = this.view;
            StringBuilder sb = new StringBuilder();
            sb.append("重新获取");
            sb.append("(");
            // Pre-decrement: from 60, the first tick shows 59.
            Object[] objArr = {Integer.valueOf(--this.view.countdownSeconds)};
            sb.append(String.format("%s", objArr));
            sb.append(")");
            countDownTextView.setText(sb.toString());
            // Ticking continues while seconds remain or while the view is enabled, so the reset
            // below runs only at zero with the view disabled.
            if (this.view.countdownSeconds > 0 || this.view.isEnabled()) {
                this.view.handler.sendMessageDelayed(this.view.handler.obtainMessage(0), 1000);
                return;
            }
            CountDownTextView countDownTextView2 = this.view;
            countDownTextView2.counting = false;
            // Re-enabled only when the enabled flag is set and phoneText is null or a valid phone
            // number.
            countDownTextView2.setEnabled(!(countDownTextView2.phoneText != null && !CommonUtils.isPhoneNumber(this.view.phoneText) || !this.view.enabled));
            this.view.setText("获取验证码");
            this.view.handler.removeMessages(0);
            if (this.view.stopListener != null) {
                this.view.stopListener.onCountDownStop();
            }
        }
    }
}
