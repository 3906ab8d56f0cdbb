/*
 * Holds no state, so one shared INSTANCE can serve as the cancel button of any dialog. It acts
 * only on the dialog it is handed.
 */
package com.cybetra.yami.ui.msg.activity;

import android.content.DialogInterface;

/** "取消" only closes the dialog. */
final class CancelClickListener implements DialogInterface.OnClickListener {
    static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
