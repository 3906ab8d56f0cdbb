package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A wish panel's cancel button: closes the panel.
 */
class CancelClickListener implements View.OnClickListener {
    final DialogFragment f;

    CancelClickListener(DialogFragment f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        f.dismissAllowingStateLoss();
    }
}
