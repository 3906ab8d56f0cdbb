/*
 * Handles the choice button of a recharge dialog. It either opens KeFuActivity or starts a payment
 * through the activity, and then closes the dialog.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class RechargeCashChoiceClickListener extends DebouncedClickListener {
    final RechargeCashActivity activity;
    final boolean openKeFu;
    final BaseCenterDialog dialog;

    RechargeCashChoiceClickListener(RechargeCashActivity activity, boolean openKeFu, BaseCenterDialog dialog) {
        this.activity = activity;
        this.openKeFu = openKeFu;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View view) {
        if (openKeFu) {
            activity.openActivity(KeFuActivity.class);
        } else if (activity.aliPaySwitch == 2) {
            activity.startPayByChannel(8);
        } else {
            activity.startPayByChannel(1);
        }
        // The dialog may be null, so it is dismissed only when one is present.
        BaseCenterDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
