/*
 * Handles the cancel button of the enclosing prompt dialog. It records the same click event as the
 * agree button but with click_type "cancel", then passes the dialog to the cancel callback. The
 * callback decides whether the dialog closes, because nothing here dismisses it.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import com.quatatec.plus.statistic.callback.CancelCallback;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class HuaweiPromptCancelClickListener implements View.OnClickListener {

    final HuaweiPromptDialog dialog;
    final CancelCallback callback;

    HuaweiPromptCancelClickListener(HuaweiPromptDialog dialog, CancelCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        TrackingHelper.trackClickEventWithMap("agreement_pop_huawei_click","点击华为提示弹窗的按钮", "privacy_agreement_pop_page","agreement_pop_huawei",
                NSMap.create().put("click_type","cancel").get());
        this.callback.onCancel(this.dialog);
    }

}
