package com.cybetra.yami.ui.user.activity;

import com.cybetra.yami.contract.dialog.listener.NoteDismissListener;

/** When AcousticActivity's nothing dialog closes, the screen goes back to standby. */
class NothingDismissListener implements NoteDismissListener {
    final AcousticActivity activity;

    NothingDismissListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(int result) {
        if (activity.isFinishing()) return;
        activity.backToStandby();
    }
}
