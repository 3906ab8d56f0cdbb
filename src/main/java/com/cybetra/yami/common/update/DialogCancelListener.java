/*
 * Dismisses the host update dialog's window whenever the view it is attached to is clicked.
 */
package com.cybetra.yami.common.update;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final UpdateAgent.DefaultUpdateDialog host;

    DialogCancelListener(UpdateAgent.DefaultUpdateDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.dialog.dismiss();
    }
}
