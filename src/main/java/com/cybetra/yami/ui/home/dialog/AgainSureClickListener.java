package com.cybetra.yami.ui.home.dialog;

import android.view.View;

/**
 * Confirm button of AcousticAgainDialogFragment: closes the dialog, then calls the listener's
 * onSure, skipped when no listener is set.
 */
class AgainSureClickListener implements View.OnClickListener {
    final AcousticAgainDialogFragment fragment;

    AgainSureClickListener(AcousticAgainDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        if (fragment.listener != null) fragment.listener.onSure();
    }
}
