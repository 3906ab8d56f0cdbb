/*
 * Handles the confirm button of PrivacyPopDialog. It sends the same pop_button_click event as
 * cancel but with type_name "1", then passes the dialog to the confirm callback, which decides
 * whether it closes.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import com.quatatec.plus.statistic.callback.ConfirmCallback;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class PrivacyPopConfirmClickListener implements View.OnClickListener {

    final PrivacyPopDialog dialog;
    final ConfirmCallback callback;

    PrivacyPopConfirmClickListener(PrivacyPopDialog dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        TrackingHelper.trackClickEventWithMap("pop_button_click","弹窗按钮点击", "privacy_agreement_pop_page","privacy_agreement_pop_page",
                NSMap.create().put("type_name","1").get());
        this.callback.onConfirm(this.dialog);
    }

}
