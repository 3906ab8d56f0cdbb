/*
 * Dismisses the held dialog on both its confirm and its cancel callbacks. Neither button leads to
 * any further action.
 */
package com.cybetra.yami.ui.user.fragment;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.dialog.NormalDialog;

/**
 * The "authentication in review" notice only needs closing, whichever button is pressed.
 */
class DialogCancelListener implements DialogNormalView.DialogListener {
    final PersonalUserInfoFragment fragment;
    final NormalDialog dialog;

    DialogCancelListener(PersonalUserInfoFragment fragment, NormalDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Confirm only closes the dialog, the same as cancel does.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
