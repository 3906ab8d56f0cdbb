/*
 * Click handler for a dialog's cancel button: it dismisses the NormalDialogFragment, even after
 * its state is saved, then calls onCancel when a listener is set.
 */
package com.android.framework.res.fragment;

import android.view.View;

/**
 * Cancel button: closes the dialog and tells the listener.
 */
class CancelClickListener implements View.OnClickListener {
    final NormalDialogFragment fragment;

    CancelClickListener(NormalDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first, so the dialog is already closing when the listener runs.
        fragment.dismissAllowingStateLoss();
        if (fragment.dialogListener != null) {
            fragment.dialogListener.onCancel();
        }
    }
}
