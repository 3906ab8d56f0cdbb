/*
 * Dismisses the given dialog on a debounced click, and does nothing when no dialog was passed in.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.listener.DebouncedClickListener;

class DismissClickListener extends DebouncedClickListener {
    final RechargeDialogFragment fragment;
    final BaseCenterDialog dialog;

    DismissClickListener(RechargeDialogFragment rechargeDialogFragment, BaseCenterDialog baseCenterDialog) {
        this.fragment = rechargeDialogFragment;
        this.dialog = baseCenterDialog;
    }

    @Override // com.cybetra.yami.common.listener.DebouncedClickListener
    protected void onSafeClick(View v) {
        // Read into a local so the null check and dismiss act on the same reference.
        BaseCenterDialog baseCenterDialog = this.dialog;
        if (baseCenterDialog != null) {
            baseCenterDialog.dismiss();
        }
    }
}
