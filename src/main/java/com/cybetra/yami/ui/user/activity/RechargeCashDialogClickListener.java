/*
 * Dialog button listener that only closes the dialog it was given and starts no payment.
 * DebouncedClickListener decides when onSafeClick runs.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class RechargeCashDialogClickListener extends DebouncedClickListener {
    final RechargeCashActivity activity;
    final BaseCenterDialog dialog;

    RechargeCashDialogClickListener(RechargeCashActivity activity, BaseCenterDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected void onSafeClick(View view) {
        // A null dialog is tolerated, and the click then does nothing.
        BaseCenterDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
