/*
 * Handles the cancel button of PrivacyPopDialog. It sends a pop_button_click event with type_name
 * "0" to mark cancel, then passes the dialog to the cancel callback, which decides whether it
 * closes.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import com.quatatec.plus.statistic.callback.CancelCallback;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class PrivacyPopCancelClickListener implements View.OnClickListener {

    final PrivacyPopDialog dialog;
    final CancelCallback callback;

    PrivacyPopCancelClickListener(PrivacyPopDialog dialog, CancelCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        TrackingHelper.trackClickEventWithMap("pop_button_click","弹窗按钮点击", "privacy_agreement_pop_page","privacy_agreement_pop_page",
                NSMap.create().put("type_name","0").get());
        this.callback.onCancel(this.dialog);
    }

}
