/*
 * Close button of AcousticNothingDialogFragment: it only dismisses the dialog and tells no
 * listener.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class NothingCloseClickListener implements View.OnClickListener {
    final AcousticNothingDialogFragment fragment;

    NothingCloseClickListener(AcousticNothingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
