/*
 * Handles the agree button of the enclosing prompt dialog. It first records a click event tagged
 * click_type "agree" on the privacy agreement page and then passes the dialog to the confirm
 * callback. This listener never dismisses the dialog itself, so closing it is the callback's job.
 */
package com.cybetra.yami.ui.user.view;

import android.view.View;

import com.quatatec.plus.statistic.callback.ConfirmCallback;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class HuaweiPromptAgreeClickListener implements View.OnClickListener {

    final HuaweiPromptDialog dialog;
    final ConfirmCallback callback;

    HuaweiPromptAgreeClickListener(HuaweiPromptDialog dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        TrackingHelper.trackClickEventWithMap("agreement_pop_huawei_click","点击华为提示弹窗的按钮", "privacy_agreement_pop_page","agreement_pop_huawei",
                NSMap.create().put("click_type","agree").get());
        this.callback.onConfirm(this.dialog);
    }

}
