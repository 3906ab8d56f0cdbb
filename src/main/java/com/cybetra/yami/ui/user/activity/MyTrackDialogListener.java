package com.cybetra.yami.ui.user.activity;

import com.android.framework.res.view.DialogNormalView;
import com.cybetra.yami.common.utils.AuthSession;

/**
 * Confirming the "delete all" dialog clears the footprints on the server and in the list.
 */
class MyTrackDialogListener implements DialogNormalView.DialogListener {
    final MyTrackActivity activity;

    MyTrackDialogListener(MyTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.presenter.reportDuration(AuthSession.getUserId(), "", 1);
        activity.removeTrack(true, "");
    }

    @Override
    public void onCancel() {
    }
}
