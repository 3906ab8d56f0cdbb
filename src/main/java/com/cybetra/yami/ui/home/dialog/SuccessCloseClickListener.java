package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class SuccessCloseClickListener implements View.OnClickListener {
    final AcousticSuccessDialogFragment fragment;

    SuccessCloseClickListener(AcousticSuccessDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // An empty content tells the listener the dialog closed without a reply.
        fragment.dismiss();
        if (fragment.listener != null) fragment.listener.send("");
    }
}
