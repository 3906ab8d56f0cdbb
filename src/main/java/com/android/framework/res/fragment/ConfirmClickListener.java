/*
 * Click handler for a dialog's confirm button: it dismisses the NormalDialogFragment, even after
 * its state is saved, then calls onConfirm when a listener is set.
 */
package com.android.framework.res.fragment;

import android.view.View;

/**
 * Confirm button: closes the dialog and tells the listener.
 */
class ConfirmClickListener implements View.OnClickListener {
    final NormalDialogFragment fragment;

    ConfirmClickListener(NormalDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog is already closing when the listener runs.
        fragment.dismissAllowingStateLoss();
        if (fragment.dialogListener != null) {
            fragment.dialogListener.onConfirm();
        }
    }
}
