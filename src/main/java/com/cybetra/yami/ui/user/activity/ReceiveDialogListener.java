package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.ui.home.dialog.AcousticReceiveDialogFragment;

/**
 * AcousticActivity's receive dialog: close goes back to standby. The step that opens the taken
 * note is named nowhere, so open does nothing here.
 */
class ReceiveDialogListener implements AcousticReceiveDialogFragment.ReceiveActionListener {
    final AcousticActivity activity;

    ReceiveDialogListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        activity.backToStandby();
    }

    @Override
    public void open() {
    }
}
