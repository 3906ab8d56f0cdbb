/*
 * Open button of AcousticReceiveDialogFragment: dismisses the dialog, then calls the listener's
 * open, skipped when no listener is set.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class ReceiveOpenClickListener implements View.OnClickListener {
    final AcousticReceiveDialogFragment fragment;

    ReceiveOpenClickListener(AcousticReceiveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        if (fragment.listener != null) fragment.listener.open();
    }
}
