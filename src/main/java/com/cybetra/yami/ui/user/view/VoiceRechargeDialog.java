/*
 * Shows a recharge prompt that cannot be cancelled by the user, with a close icon and a
 * go-to-recharge button that reach the caller's callbacks through two click listeners. show and
 * dismiss send page start and page end events for voice_recharge_view_page so the time on screen
 * can be measured.
 */
package com.cybetra.yami.ui.user.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.plus.statistic.callback.CancelCallback;
import com.quatatec.plus.statistic.callback.ConfirmCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;

public class VoiceRechargeDialog extends Dialog {

    public VoiceRechargeDialog(Context context, ConfirmCallback confirmCallback, CancelCallback cancelCallback) {
        super(context, R.style.SakuraDialog);
        setContentView(R.layout.dialog_recharge_match);
        // Back press and outside taps are disabled, so only the two controls, through their
        // callbacks, can close it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Here the cancel control is an ImageView, so the layout's dia_cancel must be an image
        // view or the assignment fails with a cast error.
        ImageView cancel = findViewById(R.id.dia_cancel);
        TextView confirm = findViewById(R.id.dia_confirm);
        cancel.setOnClickListener(new VoiceRechargeCancelClickListener(this, cancelCallback));
        confirm.setOnClickListener(new VoiceRechargeGotoClickListener(this, confirmCallback));

    }

    @Override
    public void dismiss() {
        super.dismiss();
        TrackingHelper.onPageEnd("voice_recharge_view_page", "余额不足页面浏览时长", "matching_page", "voice_recharge_page");
    }

    @Override
    public void show() {
        super.show();
        TrackingHelper.onPageStart("voice_recharge_view_page", "余额不足页面浏览时长", "voice_recharge_page");
    }
}
