package com.cybetra.yami.ui.msg.activity;

import com.android.framework.res.view.DialogNormalView;
import com.quatatec.plus.statistic.dialog.NormalDialog;

/**
 * Confirm dismisses the dialog; cancel does not dismiss here and only ends the call (the leave
 * button).
 */
class DismissCancelListener implements DialogNormalView.DialogListener {
    final MatchConversationActivity activity;
    final NormalDialog dialog;


    DismissCancelListener(MatchConversationActivity activity, NormalDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onConfirm() {
        // Dismisses even after the activity state is saved.
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        activity.endCall();
    }
}
