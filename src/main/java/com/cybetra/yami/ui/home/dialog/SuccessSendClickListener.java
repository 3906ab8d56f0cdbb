/*
 * Send button of AcousticSuccessDialogFragment: closes the dialog and hands the listener the typed
 * text.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class SuccessSendClickListener implements View.OnClickListener {
    final AcousticSuccessDialogFragment fragment;

    SuccessSendClickListener(AcousticSuccessDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        // Trimming means text of only spaces arrives as "", the same value the close button sends.
        if (fragment.listener != null) fragment.listener.send(fragment.mEditText.getText().toString().trim());
    }
}
