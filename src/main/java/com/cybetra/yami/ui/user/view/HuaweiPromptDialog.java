/*
 * Shows a prompt dialog that cannot be cancelled by the user. Its cancel and confirm buttons reach
 * the caller's callbacks through the two click listeners. show and dismiss mark the start and end
 * of a timed page view through TrackingHelper, so each show needs a matching dismiss for the page
 * end to be recorded.
 */
package com.cybetra.yami.ui.user.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quatatec.plus.statistic.callback.CancelCallback;
import com.quatatec.plus.statistic.callback.ConfirmCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;

public class HuaweiPromptDialog extends Dialog {

    public HuaweiPromptDialog(Context context, ConfirmCallback confirmCallback, CancelCallback cancelCallback) {
        super(context, R.style.SakuraDialog);
        setContentView(R.layout.dialog_privacy_huawei_layout);
        // With back press and outside taps both disabled, the dialog closes only when a callback
        // or other caller dismisses it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView cancel = findViewById(R.id.dia_cancel);
        TextView confirm = findViewById(R.id.dia_confirm);
        cancel.setOnClickListener(new HuaweiPromptCancelClickListener(this, cancelCallback));
        confirm.setOnClickListener(new HuaweiPromptAgreeClickListener(this, confirmCallback));

    }

    @Override
    public void dismiss() {
        super.dismiss();
        TrackingHelper.onPageEnd("agreement_pop_huawei_view_page","华为提示框浏览","oauth_page","agreement_pop_huawei");
    }

    @Override
    public void show() {
        super.show();
        TrackingHelper.onPageStart("agreement_pop_huawei_view_page","华为提示框浏览","agreement_pop_huawei");
    }
}
