/*
 * Handles a debounced click in the recharge prompt. It opens KeFuActivity when toService is set;
 * otherwise it starts payment type 8 when aliPaySwitch is 2, and type 1 for any other value. After
 * either branch it dismisses the dialog if there is one.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.user.activity.KeFuActivity;

class RechargeServiceClickListener extends DebouncedClickListener {
    final RechargeDialogFragment fragment;
    final boolean toService;
    final BaseCenterDialog dialog;

    RechargeServiceClickListener(RechargeDialogFragment rechargeDialogFragment, boolean toService, BaseCenterDialog baseCenterDialog) {
        this.fragment = rechargeDialogFragment;
        this.toService = toService;
        this.dialog = baseCenterDialog;
    }

    @Override // com.cybetra.yami.common.listener.DebouncedClickListener
    protected void onSafeClick(View v) {
        if (this.toService) {
            this.fragment.startActivity(new Intent(this.fragment.context, KeFuActivity.class));
        } else if (this.fragment.aliPaySwitch == 2) {
            this.fragment.startPaymentByType(8);
        } else {
            this.fragment.startPaymentByType(1);
        }
        // The dismiss comes after the branch, so it happens for service and payment clicks alike.
        BaseCenterDialog baseCenterDialog = this.dialog;
        if (baseCenterDialog != null) {
            baseCenterDialog.dismiss();
        }
    }
}
