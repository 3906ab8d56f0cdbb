/*
 * Retry button of AcousticAgainDialogFragment: closes the dialog, then calls the listener's
 * onAgain, skipped when no listener is set.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class AgainRetryClickListener implements View.OnClickListener {
    final AcousticAgainDialogFragment fragment;

    AgainRetryClickListener(AcousticAgainDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        if (fragment.listener != null) fragment.listener.onAgain();
    }
}
