/*
 * Again button of AcousticNothingDialogFragment: closes the dialog, then calls the listener's
 * onAgain, skipped when no listener is set.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class NothingAgainClickListener implements View.OnClickListener {
    final AcousticNothingDialogFragment fragment;

    NothingAgainClickListener(AcousticNothingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        if (fragment.listener != null) fragment.listener.onAgain();
    }
}
