/*
 * Closes the given activity as soon as an alert dialog reports that it has been dismissed.
 */
package com.cybetra.yami.common.base;

import com.cybetra.yami.common.widget.dialog.AlertFragmentDialog;

class ActivityFinisher implements AlertFragmentDialog.OnDialogDismissListener {
    final BaseActivity activity;

    ActivityFinisher(BaseActivity baseActivity) {
        activity = baseActivity;
    }


    @Override
    public void onDialogDismiss() {
        activity.finish();
    }
}
